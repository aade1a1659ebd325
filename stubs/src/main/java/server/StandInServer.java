// Stand-in for a Minecraft server: enables the plug-in and sends it each input line as chat.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.EnumWrappers.ChatType;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.google.gson.JsonPrimitive;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike a real server, no player receives anything: each packet only passes the registered
 * listeners and is printed.
 */
public class StandInServer {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // JSON as /tellraw sends it, other lines as a player's chat.
            boolean json = line.startsWith("{");
            PacketContainer packet = new PacketContainer(PacketType.Play.Server.CHAT);
            packet.getChatComponents().write(0, WrappedChatComponent.fromJson(
                    json ? line : "{\"extra\":[{\"text\":" + new JsonPrimitive(line) + "}],\"text\":\"\"}"));
            packet.getChatTypes().write(0, json ? ChatType.SYSTEM : ChatType.CHAT);
            packet = ProtocolLibrary.getProtocolManager().sendServerPacket(packet);
            System.out.println(packet.getChatTypes().read(0) + " " + packet.getChatComponents().read(0).getJson());
        }
    }
}
