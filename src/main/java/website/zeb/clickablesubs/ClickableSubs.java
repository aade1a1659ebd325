/*
 * Registers a ProtocolLib listener for outgoing chat packets on enable, then loads the subreddit
 * link color from config into a static field that the converter reads.
 */
package website.zeb.clickablesubs;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import org.bukkit.plugin.java.JavaPlugin;

import website.zeb.clickablesubs.adapters.ChatPacketAdapter;

public final class ClickableSubs extends JavaPlugin {
    private ProtocolManager protocolManager;

    public static String subColor = "blue";

    @Override
    public void onEnable() {
        protocolManager = ProtocolLibrary.getProtocolManager();
        protocolManager.addPacketListener(new ChatPacketAdapter(this));
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
        // Replaces the initial "blue", so after enable links use the configured color.
        subColor = getConfig().getString("subreddit-color");
    }

    public static String getSubColor() {
        return subColor;
    }
}
