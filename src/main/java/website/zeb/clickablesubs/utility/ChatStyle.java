/*
 * Captures a fixed set of formatting and event keys from one chat component JSON object and adds
 * them to new objects, so that pieces split from a sibling keep its look.
 */
package website.zeb.clickablesubs.utility;

import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

public class ChatStyle {

    private static final String[] STYLE_ELEMENTS = new String[]{
            "bold", "italic", "underlined", "strikethrough", "obfuscated", "color", "insertion", "clickEvent",
            "hoverEvent"
    };

    /**
     * Only keys that are present in the source are stored, so applyTo adds just those keys and
     * leaves the other keys unset.
     */
    private Map<String, JsonElement> elements = Maps.newHashMap();

    private ChatStyle() {
    }

    public static ChatStyle of(JsonObject json) {
        ChatStyle chatStyle = new ChatStyle();
        chatStyle.applyFrom(json);
        return chatStyle;
    }

    private void applyFrom(JsonObject json) {
        Arrays.stream(STYLE_ELEMENTS)
                .filter(json::has)
                .forEach(elementName -> elements.put(elementName, json.get(elementName)));
    }

    public void applyTo(JsonObject json) {
        elements.forEach(json::add);
    }
}
