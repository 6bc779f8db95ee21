/*
 * Turns clicks in the settings menu, recognised by its title, into per-player settings. Anvil
 * clicks cycle the particle amount and glass-pane clicks toggle the special trail, both saved at
 * once to this class's static YAML. The bucket clears the chosen trail in TrailCheckAPI's file,
 * and the arrow reopens the menu built by TrailManager. Every click on an item in that menu is
 * cancelled.
 */
package me.Robin.Main.Events;

import java.io.File;
import java.io.IOException;

import me.Robin.Main.API.MessageAPI;
import me.Robin.Main.API.TrailCheckAPI;
import me.Robin.Main.Inventory.TrailManager;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClickeventSettings implements Listener{
	
	 /**
	  * One file, relative to the server's working directory, holds the settings of all players,
	  * keyed by player name.
	  */
	 public static File file = new File("plugins//Spigot_-_Trails//Settingsdata.yml");
	 /**
	  * Loaded once when the class initializes, and each save writes this in-memory copy over the
	  * file, so edits made on disk in the meantime are overwritten by the next save.
	  */
	 public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	 public static void onCreateFile() {
			if(!file.exists()){
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	
	@EventHandler
	public void onClickie(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		Inventory inv = e.getClickedInventory();
		// clicks outside any inventory have no item and no inventory
		if(item == null || inv == null) {
			return;
		}
		ItemMeta meta = item.getItemMeta();
		
		// Only the title identifies the menu, so any inventory titled MessageAPI.SettingInventory
		// is handled here.
		if(inv.getTitle().equals(MessageAPI.SettingInventory)) {
			if(item.getType() != null && meta != null) {
				if(item.getType() == Material.ANVIL) {
					// Cycles 1, 2, 3, 4, 5, then back to 1. The stack size shows the current
					// amount and the next one is saved under particle.<name>.amount, so a stack of
					// 3 saves 4 and becomes 4. Any other size saves nothing.
					if(meta.getDisplayName().equals("§f§lAmount §6§lParticles")) {
						//Trails
						if(item.getAmount() == 1) {
						yaml.set("particle." +  p.getName() + ".amount", 2);
						try {
							yaml.save(file);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						item.setAmount(2);
						e.setCancelled(true);
						}
					
						else if(item.getAmount() == 2) {
							yaml.set("particle." +  p.getName() + ".amount", 3);
							try {
								yaml.save(file);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							item.setAmount(3);
							e.setCancelled(true);
							}
						else if(item.getAmount() == 3) {
							yaml.set("particle." +  p.getName() + ".amount", 4);
							try {
								yaml.save(file);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							item.setAmount(4);
							e.setCancelled(true);
							}
						else if(item.getAmount() == 4) {
							yaml.set("particle." +  p.getName() + ".amount", 5);
							try {
								yaml.save(file);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							item.setAmount(5);
							e.setCancelled(true);
							}
						else if(item.getAmount() == 5) {
							yaml.set("particle." +  p.getName() + ".amount", 1);
							try {
								yaml.save(file);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							item.setAmount(1);
							e.setCancelled(true);
							}
						e.setCancelled(true);
					}
					
						e.setCancelled(true);
					}
				else if(item.getType() == Material.BUCKET) {
					if(item.getItemMeta().getDisplayName().equals("§c§lDisable Trail!")) {
						
						// Same value that LeftEvent writes when a player quits.
						TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "nothing");
						
						try {
							TrailCheckAPI.yaml.save(TrailCheckAPI.file);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						p.sendMessage(MessageAPI.DisableAllTrails);
						p.closeInventory();
					}
				}else if(item.getType() == Material.ARROW) {
					if(item.getItemMeta().getDisplayName().equals("§4§lBack to the Menu!")) {
						// Builds a fresh menu each time.
						p.openInventory(TrailManager.Trail());
						p.sendMessage(MessageAPI.OpenInventory);
					}
				} else if(item.getType() == Material.STAINED_GLASS_PANE) {
					
					// Durability 14 switches to 5 and saves "enabled", while 5 switches back to 14
					// and saves "disabled". The display name follows the state.
					if(item.getDurability() == 14) {
						item.setDurability((short) 5);
						e.setCancelled(true);
						yaml.set("particle." +  p.getName() + ".Specialtrail", "enabled");
						
						try {
							yaml.save(file);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						
						meta.setDisplayName("§6§lSpecial §f§lTrail §a§lENABLED");
						item.setItemMeta(meta);
					}else if(item.getDurability() == 5) {
						item.setDurability((short) 14);
						
						yaml.set("particle." +  p.getName() + ".Specialtrail", "disabled");
						
						try {
							yaml.save(file);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						
						meta.setDisplayName("§6§lSpecial §f§lTrail §c§lDISABLED");
						item.setItemMeta(meta);
						e.setCancelled(true);
					}
				}
				e.setCancelled(true);
			}
			// Runs for every click in the menu, the bucket and arrow included, so no item can be
			// taken out of it.
			e.setCancelled(true);
			
		}
	}
}
