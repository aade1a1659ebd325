// Stand-in for Bukkit: a plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
