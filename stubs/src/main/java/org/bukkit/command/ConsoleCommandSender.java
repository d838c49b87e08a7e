/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): the server's console; its messages are printed. */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().show("console", message);
	}

	@Override
	public boolean hasPermission(String name) {
		// Always true, unlike Bukkit, where the console lacks permissions that default to false.
		return true;
	}
}
