// Stand-in for the Bukkit API: a player of the stand-in server, standing at 0,64,0, who prints
// what they receive.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private Inventory openInventory;

	public Player(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * No permission is declared, so each belongs to operators alone.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(name + " opened \"" + inventory.getTitle() + "\" (" + inventory.getSize() + ")");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("  " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			System.out.println(name + " closed the inventory");
		}
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Location getLocation() {
		// The position is fixed here, where Bukkit reports where the player actually stands.
		return new Location(0, 64, 0);
	}

	public World getWorld() {
		return world;
	}
}
