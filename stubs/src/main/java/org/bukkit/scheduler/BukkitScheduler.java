/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): runs tasks as the stand-in server's ticks pass. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();
	private long now;

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	/** Runs the task after delay ticks (at least the next tick), then every period ticks until cancelled. */
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(task, now + Math.max(1, delay), period);
		tasks.add(scheduled);
		return scheduled;
	}

	/** The stand-in server's own: lets ticks pass, running what falls due in each. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (BukkitTask task : new ArrayList<>(tasks)) {
				if (task.cancelled || task.next != now) {
					continue;
				}
				if (task.period > 0) {
					task.next += task.period;
				} else {
					task.cancel();
				}
				task.task.run();
			}
			tasks.removeIf(task -> task.cancelled);
		}
	}
}
