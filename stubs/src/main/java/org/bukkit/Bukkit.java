// Stand-in for the Bukkit API: only the members this plugin calls, plus the setter the stand-in server uses.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return server.createInventory(holder, size, title);
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}
}
