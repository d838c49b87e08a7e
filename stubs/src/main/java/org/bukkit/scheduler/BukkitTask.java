/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): a task the scheduler runs once or every period ticks. */
package org.bukkit.scheduler;

public class BukkitTask {
	final Runnable task;
	final long period;
	long next;
	boolean cancelled;

	BukkitTask(Runnable task, long next, long period) {
		this.task = task;
		this.next = next;
		this.period = period;
	}

	public void cancel() {
		cancelled = true;
	}
}
