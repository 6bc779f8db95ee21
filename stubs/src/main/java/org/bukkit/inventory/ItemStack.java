// Stand-in for the Bukkit API: a stack of one material with its amount, durability and meta.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount = 1;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/**
	 * A copy: changes show on the item once given back to setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	/**
	 * The form in which YamlConfiguration keeps the item.
	 */
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("type", type.name());
		map.put("amount", amount);
		map.put("damage", (int) durability);
		map.put("name", meta.getDisplayName());
		map.put("lore", meta.getLore());
		return map;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> map) {
		ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")));
		// A map without amount or damage throws here, where Bukkit's deserialize falls back to 1
		// and 0.
		item.amount = ((Number) map.get("amount")).intValue();
		item.durability = ((Number) map.get("damage")).shortValue();
		item.meta.setDisplayName((String) map.get("name"));
		item.meta.setLore((List<String>) map.get("lore"));
		return item;
	}

	@Override
	public String toString() {
		return type + (durability != 0 ? ":" + durability : "") + " x" + amount + (meta.getDisplayName() != null ? " \"" + meta.getDisplayName() + "\"" : "") + (meta.getLore() != null ? " " + meta.getLore() : "");
	}
}
