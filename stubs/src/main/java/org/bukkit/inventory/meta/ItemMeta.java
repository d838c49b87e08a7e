/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): an item's display name and lore. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	/** A copy of the given meta, or an empty one for null. */
	public ItemMeta(ItemMeta from) {
		if (from != null) {
			displayName = from.displayName;
			lore = from.lore;
		}
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<>(lore);
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\" lore " + lore;
	}
}
