/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): the chat colours GUIEfects names. */
package org.bukkit;

public enum ChatColor {
	AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
