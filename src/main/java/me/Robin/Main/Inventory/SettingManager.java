/*
 * Builds a fresh 27-slot settings inventory for one player from that player's entries in
 * ClickeventSettings.yaml. It holds an anvil whose stack size shows the stored particle amount, a
 * disable-trail bucket, a back arrow and a glass pane showing the special-trail state. Nothing is
 * cached between calls.
 */
package me.Robin.Main.Inventory;

import me.Robin.Main.API.MessageAPI;
import me.Robin.Main.Events.ClickeventSettings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SettingManager {

	@SuppressWarnings("static-access")
	public static Inventory getSettings(Player p) {
			// A null holder ties the inventory to no block or entity.
			Inventory inv = Bukkit.getServer().createInventory(null, 27, MessageAPI.SettingInventory);
			
			ItemStack item = new ItemStack(Material.ANVIL);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§f§lAmount §6§lParticles");
			// The stack size is the value of "particle.<name>.amount", so the item count itself
			// displays the setting.
			item.setAmount(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount"));
			item.setItemMeta(meta);
			inv.setItem(15, item);
			
			ItemStack item1 = new ItemStack(Material.BUCKET);
			ItemMeta meta1 = item1.getItemMeta();
			meta1.setDisplayName("§c§lDisable Trail!");
			item1.setItemMeta(meta1);
			inv.setItem(11, item1);
			
			ItemStack item2 = new ItemStack(Material.ARROW);
			ItemMeta meta2 = item2.getItemMeta();
			meta2.setDisplayName("§4§lBack to the Menu!");
			item2.setItemMeta(meta2);
			inv.setItem(22, item2);
			
			ItemStack item3 = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta meta3 = item3.getItemMeta();
			
			
			// Slot 4 gets durability 5 for "enabled" and 14 for "disabled"; any other stored value
			// leaves slot 4 empty.
			if(ClickeventSettings.yaml.getString("particle." + p.getName() + ".Specialtrail").equals("enabled")) {
				item3.setDurability((short) 5);
				meta3.setDisplayName("§6§lSpecial §f§lTrail §a§lENABLED");
				item3.setItemMeta(meta3);
				inv.setItem(4, item3);
				
			}else if(ClickeventSettings.yaml.getString("particle." + p.getName() + ".Specialtrail").equals("disabled")) {
				meta3.setDisplayName("§6§lSpecial §f§lTrail §c§lDISABLED");
				
				item3.setDurability((short) 14);
				item3.setItemMeta(meta3);
				
				inv.setItem(4, item3);
			}
			
			return inv;
		}

}
