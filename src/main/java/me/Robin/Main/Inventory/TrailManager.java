/*
 * Builds the main trail menu as a new 36-slot inventory titled with MessageAPI.prefix. The first
 * eighteen slots, 0 to 17, take items and names read from FilesAPI's YAML, and each gets one lore
 * line from LoreAPI. Slot 31 holds a fixed Settings button and slot 35 a fixed next-page arrow.
 * Nothing is cached: each call reads the configuration again and returns a fresh inventory, which
 * callers such as the settings menu's back arrow then open for the player.
 */
package me.Robin.Main.Inventory;

import java.util.ArrayList;
import java.util.List;

import me.Robin.Main.API.FilesAPI;
import me.Robin.Main.API.LoreAPI;
import me.Robin.Main.API.MessageAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no state, so its one static method can be called whenever the menu must be shown.
 */
public class TrailManager {
	
	//Trail Inventory
	public static Inventory Trail() {
	// A null holder means no block or entity owns the inventory, and 36 slots make four rows of
	// nine.
	Inventory inv = Bukkit.createInventory(null, 36, MessageAPI.prefix);
	
			//setitems
			ItemStack item = FilesAPI.yaml.getItemStack("slot.1.ItemName");
			// The stored item is edited in place: its meta is copied out, changed, and set back,
			// because meta changes only take effect through setItemMeta.
			ItemMeta meta = item.getItemMeta();
			// The name from slot.1.name overrides any display name stored with the item itself.
			meta.setDisplayName(FilesAPI.yaml.getString("slot.1.name"));
			// A new one-line list replaces whatever lore the stored item had.
			List<String> lore = new ArrayList<>();
			lore.add(LoreAPI.loreItem1);
			meta.setLore(lore);
			item.setItemMeta(meta);
			// Config key numbers run one above slot indexes: slot.1 goes to slot 0, and slot.18
			// goes to slot 17 below.
			inv.setItem(0, item);
			
			// The same read, rename, relore and place steps repeat for each slot, and the loreItem
			// number matches the config number, not the slot index.
			ItemStack item1 = FilesAPI.yaml.getItemStack("slot.2.ItemName");
			ItemMeta meta1 = item1.getItemMeta();
			meta1.setDisplayName(FilesAPI.yaml.getString("slot.2.name"));
			List<String> lore1 = new ArrayList<>();
			lore1.add(LoreAPI.loreItem2);
			meta1.setLore(lore1);
			item1.setItemMeta(meta1);
			inv.setItem(1, item1);
			
			ItemStack item2 = FilesAPI.yaml.getItemStack("slot.3.ItemName");
			ItemMeta meta2 = item2.getItemMeta();
			meta2.setDisplayName(FilesAPI.yaml.getString("slot.3.name"));
			List<String> lore2 = new ArrayList<>();
			lore2.add(LoreAPI.loreItem3);
			meta2.setLore(lore2);
			item2.setItemMeta(meta2);
			inv.setItem(2, item2);
			
			ItemStack item3 = FilesAPI.yaml.getItemStack("slot.4.ItemName");
			ItemMeta meta3 = item3.getItemMeta();
			meta3.setDisplayName(FilesAPI.yaml.getString("slot.4.name"));
			List<String> lore3 = new ArrayList<>();
			lore3.add(LoreAPI.loreItem4);
			meta3.setLore(lore3);
			item3.setItemMeta(meta3);
			inv.setItem(3, item3);
			
			ItemStack item4 = FilesAPI.yaml.getItemStack("slot.5.ItemName");
			ItemMeta meta4 = item4.getItemMeta();
			meta4.setDisplayName(FilesAPI.yaml.getString("slot.5.name"));
			List<String> lore4 = new ArrayList<>();
			lore4.add(LoreAPI.loreItem5);
			meta4.setLore(lore4);
			item4.setItemMeta(meta4);
			inv.setItem(4, item4);
			
			ItemStack item5 = FilesAPI.yaml.getItemStack("slot.6.ItemName");
			ItemMeta meta5 = item5.getItemMeta();
			meta5.setDisplayName(FilesAPI.yaml.getString("slot.6.name"));
			List<String> lore5 = new ArrayList<>();
			lore5.add(LoreAPI.loreItem6);
			meta5.setLore(lore5);
			item5.setItemMeta(meta5);
			inv.setItem(5, item5);
			
			ItemStack item6 = FilesAPI.yaml.getItemStack("slot.7.ItemName");
			ItemMeta meta6 = item6.getItemMeta();
			meta6.setDisplayName(FilesAPI.yaml.getString("slot.7.name"));
			List<String> lore6 = new ArrayList<>();
			lore6.add(LoreAPI.loreItem7);
			meta6.setLore(lore6);
			item6.setItemMeta(meta6);
			inv.setItem(6, item6);
			
			ItemStack item7 = FilesAPI.yaml.getItemStack("slot.8.ItemName");
			ItemMeta meta7 = item7.getItemMeta();
			meta7.setDisplayName(FilesAPI.yaml.getString("slot.8.name"));
			List<String> lore7 = new ArrayList<>();
			lore7.add(LoreAPI.loreItem8);
			meta7.setLore(lore7);
			item7.setItemMeta(meta7);
			inv.setItem(7, item7);
			
			ItemStack item8 = FilesAPI.yaml.getItemStack("slot.9.ItemName");
			ItemMeta meta8 = item8.getItemMeta();
			meta8.setDisplayName(FilesAPI.yaml.getString("slot.9.name"));
			List<String> lore8 = new ArrayList<>();
			lore8.add(LoreAPI.loreItem9);
			meta8.setLore(lore8);
			item8.setItemMeta(meta8);
			inv.setItem(8, item8);
			
			ItemStack item9 = FilesAPI.yaml.getItemStack("slot.10.ItemName");
			ItemMeta meta9 = item9.getItemMeta();
			meta9.setDisplayName(FilesAPI.yaml.getString("slot.10.name"));
			List<String> lore9 = new ArrayList<>();
			lore9.add(LoreAPI.loreItem10);
			meta9.setLore(lore9);
			item9.setItemMeta(meta9);
			// Slot 9 starts the second row, since each row holds nine slots.
			inv.setItem(9, item9);
			
			ItemStack item10 = FilesAPI.yaml.getItemStack("slot.11.ItemName");
			ItemMeta meta10 = item10.getItemMeta();
			meta10.setDisplayName(FilesAPI.yaml.getString("slot.11.name"));
			List<String> lore10 = new ArrayList<>();
			lore10.add(LoreAPI.loreItem11);
			meta10.setLore(lore10);
			item10.setItemMeta(meta10);
			inv.setItem(10, item10);
			
			ItemStack item11 = FilesAPI.yaml.getItemStack("slot.12.ItemName");
			ItemMeta meta11 = item11.getItemMeta();
			meta11.setDisplayName(FilesAPI.yaml.getString("slot.12.name"));
			List<String> lore11 = new ArrayList<>();
			lore11.add(LoreAPI.loreItem12);
			meta11.setLore(lore11);
			item11.setItemMeta(meta11);
			inv.setItem(11, item11);
			
			ItemStack item12 = FilesAPI.yaml.getItemStack("slot.13.ItemName");
			ItemMeta meta12 = item12.getItemMeta();
			meta12.setDisplayName(FilesAPI.yaml.getString("slot.13.name"));
			List<String> lore12 = new ArrayList<>();
			lore12.add(LoreAPI.loreItem13);
			meta12.setLore(lore12);
			item12.setItemMeta(meta12);
			inv.setItem(12, item12);
			
			ItemStack item13 = FilesAPI.yaml.getItemStack("slot.14.ItemName");
			ItemMeta meta13 = item13.getItemMeta();
			meta13.setDisplayName(FilesAPI.yaml.getString("slot.14.name"));
			List<String> lore13 = new ArrayList<>();
			lore13.add(LoreAPI.loreItem14);
			meta13.setLore(lore13);
			item13.setItemMeta(meta13);
			inv.setItem(13, item13);
			
			ItemStack item14 = FilesAPI.yaml.getItemStack("slot.15.ItemName");
			ItemMeta meta14 = item14.getItemMeta();
			meta14.setDisplayName(FilesAPI.yaml.getString("slot.15.name"));
			List<String> lore14 = new ArrayList<>();
			lore14.add(LoreAPI.loreItem15);
			meta14.setLore(lore14);
			item14.setItemMeta(meta14);
			inv.setItem(14, item14);
			
			ItemStack item15 = FilesAPI.yaml.getItemStack("slot.16.ItemName");
			ItemMeta meta15 = item15.getItemMeta();
			meta15.setDisplayName(FilesAPI.yaml.getString("slot.16.name"));
			List<String> lore15 = new ArrayList<>();
			lore15.add(LoreAPI.loreItem16);
			meta15.setLore(lore15);
			item15.setItemMeta(meta15);
			inv.setItem(15, item15);
			
			ItemStack item16 = FilesAPI.yaml.getItemStack("slot.17.ItemName");
			ItemMeta meta16 = item16.getItemMeta();
			meta16.setDisplayName(FilesAPI.yaml.getString("slot.17.name"));
			List<String> lore16 = new ArrayList<>();
			lore16.add(LoreAPI.loreItem17);
			meta16.setLore(lore16);
			item16.setItemMeta(meta16);
			inv.setItem(16, item16);
			
			ItemStack item17 = FilesAPI.yaml.getItemStack("slot.18.ItemName");
			ItemMeta meta17 = item17.getItemMeta();
			meta17.setDisplayName(FilesAPI.yaml.getString("slot.18.name"));
			List<String> lore17 = new ArrayList<>();
			lore17.add(LoreAPI.loreItem18);
			meta17.setLore(lore17);
			item17.setItemMeta(meta17);
			// Slot 17 ends the second row, and the third row, slots 18 to 26, stays empty.
			inv.setItem(17, item17);
			
			// Unlike the slots above, the Settings and next-page buttons are built in code rather
			// than read from configuration, so their names can't be changed in FilesAPI's file.
			ItemStack item18 = new ItemStack(Material.REDSTONE);
		
			ItemMeta meta18 = item18.getItemMeta();
		
			meta18.setDisplayName("§4§lSettings");
			List<String> lore18 = new ArrayList<String>();
			lore18.add("§8Change the Settings of you effect!");
			meta18.setLore(lore18);
			item18.setItemMeta(meta18);
			// Slot 31 is 27 + 4, the middle of the bottom row.
			inv.setItem(31, item18);
	
			ItemStack item19 = new ItemStack(Material.ARROW);
			ItemMeta meta19 = item19.getItemMeta();
			// Only a name and lore are set here. Its name differs from the settings menu's back
			// arrow, which that handler matches by name.
			meta19.setDisplayName("§fnext §6page");
			List<String> lore19 = new ArrayList<String>();
			lore19.add("§8Coming soon!");
			meta19.setLore(lore19);
			item19.setItemMeta(meta19);
			
			// Slot 35 is the last slot, the bottom-right corner.
			inv.setItem(35, item19);
			
			// The caller owns the returned inventory, and calling again builds a separate copy.
			return inv;
}
}
