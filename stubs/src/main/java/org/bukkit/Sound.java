/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): the sounds GUIEfects plays. */
package org.bukkit;

public enum Sound {
	ITEM_BREAK, CHEST_CLOSE, VILLAGER_DEATH, BURP, WOLF_HOWL, AMBIENCE_THUNDER, ENDERMAN_TELEPORT
}
