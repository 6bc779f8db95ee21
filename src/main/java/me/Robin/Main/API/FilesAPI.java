/*
 * Seeds and holds InventoryData.yml, which lays out eighteen slots as slot.N keys, each with an
 * ItemStack under ItemName and a display text under name. MakeBlockData writes these defaults only
 * when the file is missing. Command_Trail's setitem and rename later overwrite single slot keys in
 * the same shared yaml object and save it back to blockfile.
 */
package me.Robin.Main.API;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class FilesAPI {
	/**
	 * Resolved against the server's working directory. Its folder must already exist for
	 * createNewFile below to succeed.
	 */
	public static File blockfile = new File("plugins//Spigot_-_Trails//" + "InventoryData.yml");
	/**
	 * Loaded once at class initialisation. A missing file gives an empty configuration that
	 * MakeBlockData then fills.
	 */
	public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(blockfile);

	public static void MakeBlockData() {

		// An existing file is left untouched, so slots changed in game survive restarts.
		if (!blockfile.exists()) {

			try {
				// A failure is only printed. The defaults are still set and a save is still tried.
				blockfile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			yaml.set("slot.1.ItemName", new ItemStack(Material.BLAZE_POWDER));
			yaml.set("slot.1.name", "Insert a Name");
			yaml.set("slot.2.ItemName", new ItemStack(Material.SULPHUR));
			yaml.set("slot.2.name", "Insert a Name");
			yaml.set("slot.3.ItemName", new ItemStack(Material.BUCKET));
			yaml.set("slot.3.name", "Insert a Name");
			yaml.set("slot.4.ItemName", new ItemStack(Material.ANVIL));
			yaml.set("slot.4.name", "Insert a Name");
			yaml.set("slot.5.ItemName", new ItemStack(Material.ARROW));
			yaml.set("slot.5.name", "Insert a Name");
			yaml.set("slot.6.ItemName", new ItemStack(Material.BOW));
			yaml.set("slot.6.name", "Insert a Name");
			yaml.set("slot.7.ItemName", new ItemStack(Material.BOOK_AND_QUILL));
			yaml.set("slot.7.name", "Insert a Name");
			yaml.set("slot.8.ItemName", new ItemStack(Material.BREAD));
			yaml.set("slot.8.name", "Insert a Name");
			yaml.set("slot.9.ItemName", new ItemStack(Material.BROWN_MUSHROOM));
			yaml.set("slot.9.name", "Insert a Name");
			yaml.set("slot.10.ItemName", new ItemStack(Material.ANVIL));
			yaml.set("slot.10.name", "Insert a Name");
			yaml.set("slot.11.ItemName", new ItemStack(Material.APPLE));
			yaml.set("slot.11.name", "Insert a Name");
			yaml.set("slot.12.ItemName", new ItemStack(Material.NETHER_STALK));
			yaml.set("slot.12.name", "Insert a Name");
			yaml.set("slot.13.ItemName", new ItemStack(Material.ARMOR_STAND));
			yaml.set("slot.13.name", "Insert a Name");
			yaml.set("slot.14.ItemName", new ItemStack(Material.BARRIER));
			yaml.set("slot.14.name", "Insert a Name");
			yaml.set("slot.15.ItemName", new ItemStack(Material.BAKED_POTATO));
			yaml.set("slot.15.name", "Insert a Name");
			yaml.set("slot.16.ItemName", new ItemStack(Material.CHAINMAIL_CHESTPLATE));
			yaml.set("slot.16.name", "Insert a Name");
			yaml.set("slot.17.ItemName", new ItemStack(Material.CARROT_ITEM));
			yaml.set("slot.17.name", "Insert a Name");
			yaml.set("slot.18.ItemName", new ItemStack(Material.BEACON));
			yaml.set("slot.18.name", "Insert a Name");

			try {
				yaml.save(blockfile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
