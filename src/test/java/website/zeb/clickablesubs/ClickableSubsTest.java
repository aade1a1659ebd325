/*
 * Checks that an enabled plug-in turns each subreddit name in chat into a link piece and writes
 * its default config.yml. Packets pass through the listeners of the shared stub manager; the
 * second test calls the converter directly, with the color taken from the static subColor field.
 */
package website.zeb.clickablesubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.EnumWrappers.ChatType;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

import website.zeb.clickablesubs.utility.ChatMessageSubredditConverter;

public class ClickableSubsTest {
    static final File CONFIG = new File("plugins/ClickableSubs/config.yml");

    @Test
    public void enabledPluginSendsSubredditsAsLinksAndWritesDefaultConfig() throws IOException {
        // Removed so that the check below sees a file written by onEnable.
        CONFIG.delete();
        new ClickableSubs().onEnable();
        PacketContainer packet = send("see r/java and /r/Minecraft now");

        // The first %s is the word as typed, with its spaces, and the second is the name:
        // "/r/Minecraft" gives the text " /r/Minecraft " and the URL .../r/Minecraft/.
        String link = ",{'text':' %s ','color':'blue','clickEvent':{'action':'open_url','value':'https://www.reddit.com/r/%s/'}},";
        assertEquals(new JsonParser().parse("{'extra':[{'text':'see'}" + String.format(link, "r/java", "java") + "{'text':'and'}"
                        + String.format(link, "/r/Minecraft", "Minecraft") + "{'text':'now'}],'text':''}"),
                new JsonParser().parse(packet.getChatComponents().read(0).getJson()));
        assertEquals(ChatType.CHAT, packet.getChatTypes().read(0));
        assertEquals("subreddit-color: blue\n", new String(Files.readAllBytes(CONFIG.toPath())));

        // A packet without a component, and then one holding a bare JSON string, must each come
        // back as the same container.
        PacketContainer other = new PacketContainer(PacketType.Play.Server.CHAT);
        assertSame(other, ProtocolLibrary.getProtocolManager().sendServerPacket(other));
        other.getChatComponents().write(0, WrappedChatComponent.fromJson("'r/java'"));
        assertSame(other, ProtocolLibrary.getProtocolManager().sendServerPacket(other));
    }

    @Test
    public void onlyWholeWordsBecomeLinksAndEveryPieceKeepsItsSiblingsStyle() {
        ClickableSubs.subColor = "green";
        // "r/java," and "xr/java" are not whole words, so this piece stays unchanged.
        String plain = "{'text':'see r/java, or xr/java','font':'uniform'}";
        String style = "'bold':true,'color':'gold','clickEvent':{'action':'run_command','value':'/help'}";
        String root = "{'text':'<Ann> ','italic':true,'extra':[{'translate':'x'}," + plain;
        String input = root + ",{'text':'see r/java now'," + style + "}]}";

        // The link keeps the sibling's bold but takes the green color and an open_url click.
        assertEquals(new JsonParser().parse(root + ",{'text':'see'," + style + "},{'text':' r/java ',"
                        + "'bold':true,'color':'green','clickEvent':{'action':'open_url','value':'https://www.reddit.com/r/java/'}},"
                        + "{'text':'now'," + style + "}]}"),
                new ChatMessageSubredditConverter().convert(new JsonParser().parse(input).getAsJsonObject()));
        // A component without extra is returned as it is.
        assertEquals("{\"text\":\"r/java\"}", new ChatMessageSubredditConverter().convert(new JsonParser().parse("{'text':'r/java'}").getAsJsonObject()).toString());
    }

    /**
     * Wraps the text the way a player's chat arrives; it is spliced in unescaped, so it must hold
     * no single quote.
     */
    static PacketContainer send(String text) {
        PacketContainer packet = new PacketContainer(PacketType.Play.Server.CHAT);
        packet.getChatComponents().write(0, WrappedChatComponent.fromJson("{'extra':[{'text':'" + text + "'}],'text':''}"));
        packet.getChatTypes().write(0, ChatType.CHAT);
        return ProtocolLibrary.getProtocolManager().sendServerPacket(packet);
    }
}
