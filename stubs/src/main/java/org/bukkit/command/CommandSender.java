/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): whoever types a command. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	/** Permission names compare without regard to case, as on a Bukkit server. */
	boolean hasPermission(String name);
}
