/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): a player on the stand-in server; what he sees and
   hears is printed, a line each, under his name. */
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final Set<String> permissions = new HashSet<>();
	private Inventory openInventory;
	private Player killer;

	public Player(String name, Location location, Collection<String> permissions) {
		this.name = name;
		this.location = location;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name.toLowerCase());
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().show(name, message);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * The location argument is ignored here and the line names only the sound, volume and pitch,
	 * unlike Bukkit, which plays the sound from that location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().show(name, "hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
		Bukkit.getServer().show(name, "inventory closed");
	}

	/** Shows the inventory open before him, each filled slot a line. */
	public void updateInventory() {
		if (openInventory == null) {
			return;
		}
		Bukkit.getServer().show(name, "inventory \"" + openInventory.getName() + "\", " + openInventory.getSize() + " slots:");
		for (int slot = 0; slot < openInventory.getSize(); slot++) {
			ItemStack item = openInventory.getItem(slot);
			if (item != null) {
				Bukkit.getServer().show(name, "  slot " + slot + ": " + item);
			}
		}
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
