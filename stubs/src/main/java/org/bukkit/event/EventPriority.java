/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): handlers run from the first of these to the last. */
package org.bukkit.event;

public enum EventPriority {
	NORMAL, MONITOR
}
