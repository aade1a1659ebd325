// Stand-in for Bukkit: a plug-in with its config.yml in plugins/<name>/, as on a server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's JavaPlugin refuses construction outside its plugin class loader; this one accepts plain
 * new.
 */
public abstract class JavaPlugin implements Plugin {
    private final File configFile = new File("plugins/" + resource("plugin.yml").get("name"), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration(resource("config.yml"));
        config.load(configFile);
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    private Map<String, Object> resource(String name) {
        return new Yaml().load(getClass().getResourceAsStream("/" + name));
    }
}
