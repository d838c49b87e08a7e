/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): a command that a plug-in's plugin.yml declares. */
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
