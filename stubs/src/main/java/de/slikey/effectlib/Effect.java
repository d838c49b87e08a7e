/* Replacement of EffectLib 3.x (not the real EffectLib): what all effects share; each shows itself in onRun. */
package de.slikey.effectlib;

import org.bukkit.Location;

public abstract class Effect {
	/** How far away players see the particles. */
	protected static final double VISIBLE_RANGE = 32;

	public EffectType type = EffectType.INSTANT;
	/** In milliseconds; GUIEfects sets it only on instant effects, which run once whatever it is. */
	public int duration;
	/** How many times a repeating effect runs. */
	public int iterations = 1;
	/** Ticks between the runs of a repeating effect. */
	public int period = 1;
	public float particleOffsetX;
	public float particleOffsetY;
	public float particleOffsetZ;
	private final EffectManager effectManager;
	private Location location;

	public Effect(EffectManager effectManager) {
		this.effectManager = effectManager;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void start() {
		effectManager.start(this);
	}

	/** Shows the effect once. */
	public abstract void onRun();

	/** The location moved by dx, dy, dz. */
	protected Location at(double dx, double dy, double dz) {
		return new Location(location.getWorld(), location.getX() + dx, location.getY() + dy, location.getZ() + dz);
	}
}
