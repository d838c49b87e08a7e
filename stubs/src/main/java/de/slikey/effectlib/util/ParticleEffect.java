/* Replacement of EffectLib 3.x (not the real EffectLib): the particles, and display, which stays a plain stand-in of
   the client's renderer: each call comes out as one printed line, under the names of the players in range. */
package de.slikey.effectlib.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	SPELL_WITCH, SMOKE_LARGE, SMOKE_NORMAL, VILLAGER_HAPPY, VILLAGER_ANGRY, FIREWORKS_SPARK, HEART, SPELL_MOB, ITEM_CRACK,
	BLOCK_DUST, ENCHANTMENT_TABLE, CLOUD, WATER_SPLASH, EXPLOSION_LARGE;

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		display(null, offsetX, offsetY, offsetZ, speed, amount, center, range);
	}

	/** Shows amount particles around center, spread by the offsets, to each player within range of it. */
	public void display(ParticleData data, float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		List<Player> seers = new ArrayList<>();
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.getLocation().distance(center) <= range) {
				seers.add(player);
			}
		}
		Bukkit.getServer().show(seers, "particle " + this + (data != null ? " " + data : "") + " x" + amount + " at " + center);
	}

	/** The item or block a particle shows. */
	public abstract static class ParticleData {
		private final Material material;
		private final byte data;

		ParticleData(Material material, byte data) {
			this.material = material;
			this.data = data;
		}

		@Override
		public String toString() {
			return material + ":" + data;
		}
	}

	public static class ItemData extends ParticleData {
		public ItemData(Material material, byte data) {
			super(material, data);
		}
	}

	public static class BlockData extends ParticleData {
		public BlockData(Material material, byte data) {
			super(material, data);
		}
	}
}
