/* Replacement of EffectLib 3.x (not the real EffectLib): runs effects through the server's scheduler. */
package de.slikey.effectlib;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

public class EffectManager {
	private final Plugin owner;

	public EffectManager(Plugin owner) {
		this.owner = owner;
	}

	/** An instant effect runs once on the next tick; a repeating one iterations times, every period ticks. */
	public void start(final Effect effect) {
		if (effect.type == EffectType.INSTANT) {
			Bukkit.getScheduler().runTaskLater(owner, effect::onRun, 1);
			return;
		}
		final BukkitTask[] task = new BukkitTask[1];
		task[0] = Bukkit.getScheduler().runTaskTimer(owner, new Runnable() {
			private int runs;

			@Override
			public void run() {
				effect.onRun();
				if (++runs >= effect.iterations) {
					task[0].cancel();
				}
			}
		}, 1, effect.period);
	}
}
