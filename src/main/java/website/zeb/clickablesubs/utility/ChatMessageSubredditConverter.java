/*
 * Rewrites a chat component's JSON so that each word in a top-level sibling's text that is r/name
 * or /r/name becomes its own sibling with an open_url click event and the configured color.
 * Siblings without such a word are kept as they are. Other siblings are split into plain runs and
 * link pieces, and each piece copies the original sibling's style through ChatStyle. The root
 * object is changed in place and returned.
 */
package website.zeb.clickablesubs.utility;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import website.zeb.clickablesubs.ClickableSubs;

public class ChatMessageSubredditConverter {

    /**
     * The pattern is used with matches(), so the whole word must match: "r/java" links, but
     * "r/java," does not.
     */
    private static final Pattern pattern = Pattern.compile("/?r/(\\w+)");

    public JsonObject convert(JsonObject json) {
        JsonArray extra = json.getAsJsonArray("extra");
        // A message without siblings has nothing to convert.
        if (extra == null) return json;
        JsonArray outputArray = new JsonArray();

        for (int i = 0; i < extra.size(); i++) {
            JsonObject sibling = extra.get(i).getAsJsonObject();
            ChatStyle chatStyle = ChatStyle.of(sibling);
            String siblingText = sibling.has("text") ? sibling.get("text").getAsString() : "";

            if (!containsSubReddit(siblingText)) {
                outputArray.add(sibling);
                continue;
            }

            // Splitting on whitespace runs drops the original spacing, so plain runs are rejoined
            // with single spaces. For example, "see r/java now" gives the siblings "see", " r/java
            // " and "now".
            String[] words = siblingText.split("\\s+");
            int start = 0;

            for (int x = 0; x < words.length; x++) {
                String word = words[x];
                Matcher matcher = pattern.matcher(word);

                if (matcher.matches()) {
                    // The leading run is skipped only when the link is the first word. Two links
                    // in a row, such as "r/a r/b", yield an empty-text sibling between them
                    // because start equals x.
                    if (x > 0) {
                        String text = Arrays.stream(Arrays.copyOfRange(words, start, x))
                                .collect(Collectors.joining(" "));
                        outputArray.add(generateSibling(text, chatStyle));
                    }
                    outputArray.add(generateClickActionSibling(matcher.group(0), word, chatStyle));
                    start = x + 1;
                }
            }

            // The trailing run is always added, even as empty text when the last word was a link.
            String text = Arrays.stream(Arrays.copyOfRange(words, start, words.length))
                    .collect(Collectors.joining(" "));
            outputArray.add(generateSibling(text, chatStyle));
        }

        // The root keeps its own text and style; only its "extra" is replaced.
        json.add("extra", outputArray);
        return json;
    }

    private boolean containsSubReddit(String siblingText) {
        String[] words = siblingText.split("\\s+");
        return Arrays.stream(words)
                .map(pattern::matcher)
                .anyMatch(Matcher::matches);
    }

    private JsonObject generateClickActionSibling(String subreddit, String raw, ChatStyle chatStyle) {
        JsonObject sibling = generateSibling(String.format(" %s ", raw), chatStyle);
        JsonObject clickEvent = new JsonObject();
        clickEvent.addProperty("action", "open_url");
        // Strip the leading "/r/" or "r/" to get the bare subreddit name
        clickEvent.addProperty("value", String.format("https://www.reddit.com/r/%s/", subreddit.substring(subreddit.startsWith("/") ? 3 : 2)));
        // These are set after the copied style, so they override any color or clickEvent taken
        // from the source sibling.
        sibling.addProperty("color", ClickableSubs.getSubColor());
        sibling.add("clickEvent", clickEvent);
        return sibling;
    }

    private JsonObject generateSibling(String text, ChatStyle chatStyle) {
        JsonObject sibling = new JsonObject();
        chatStyle.applyTo(sibling);
        sibling.addProperty("text", text);
        return sibling;
    }
}
