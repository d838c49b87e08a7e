/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): what the server hands to listeners. */
package org.bukkit.event;

public abstract class Event {
}
