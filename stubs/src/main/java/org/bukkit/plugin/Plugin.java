/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): a plug-in the server has loaded. */
package org.bukkit.plugin;

public interface Plugin {
}
