/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): a class whose @EventHandler methods get events. */
package org.bukkit.event;

public interface Listener {
}
