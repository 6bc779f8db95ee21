// Stand-in for the Bukkit API: a task that the stand-in server's ticks run.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private long wait;
	private long period;
	private boolean cancelled;

	/**
	 * Runs the task after delay ticks (at the next tick for 0), then every period ticks, until
	 * cancel() is called.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.wait = Math.max(delay, 1);
		this.period = period;
		Bukkit.getServer().schedule(this);
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Called by the server once a tick.
	 */
	public void tick() {
		if (!cancelled && --wait == 0) {
			wait = period;
			run();
		}
	}
}
