/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): the materials GUIEfects names. */
package org.bukkit;

public enum Material {
	ARROW, JUKEBOX, SLIME_BALL, STAINED_GLASS_PANE, REDSTONE, REDSTONE_BLOCK
}
