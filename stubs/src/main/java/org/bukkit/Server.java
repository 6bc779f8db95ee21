// Stand-in for the Bukkit API's server: one world named "world", the plugin manager and a tick
// scheduler. standin.ConsoleServer creates it and drives its ticks.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	private final List<BukkitRunnable> tasks = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public void schedule(BukkitRunnable task) {
		tasks.add(task);
	}

	/**
	 * One server tick: each task that is due runs, and cancelled tasks are dropped.
	 */
	public void tick() {
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			task.tick();
		}
		tasks.removeIf(BukkitRunnable::isCancelled);
	}
}
