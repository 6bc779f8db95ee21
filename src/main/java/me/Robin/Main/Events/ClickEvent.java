/*
 * Handles clicks in the plugin's menu inventory, the one whose title equals MessageAPI.prefix, and
 * turns a click on a recognised item into an action. The clicked item is identified first by a
 * lore line and then by its display name. A settings item opens the settings inventory, a "Coming
 * soon" arrow is held in place, and each of eighteen trail items starts a trail for the player.
 * Trail items are matched against LoreAPI.loreItem1 to loreItem18 and the slot.N.name entries of
 * FilesAPI.yaml. The chosen trail is kept per player name in TrailCheckAPI.yaml and saved on each
 * new choice, and a click on the trail already stored is refused with a message.
 */
package me.Robin.Main.Events;

import java.io.IOException;

import me.Robin.Main.API.FilesAPI;
import me.Robin.Main.API.LoreAPI;
import me.Robin.Main.API.MessageAPI;
import me.Robin.Main.API.TrailCheckAPI;
import me.Robin.Main.Inventory.SettingManager;
import me.Robin.Main.Trails.LavaDrip;
import me.Robin.Main.Trails.Trail_Angryvillager;
import me.Robin.Main.Trails.Trail_Colordust;
import me.Robin.Main.Trails.Trail_Could;
import me.Robin.Main.Trails.Trail_Crit;
import me.Robin.Main.Trails.Trail_DarkCloud;
import me.Robin.Main.Trails.Trail_Enchantment;
import me.Robin.Main.Trails.Trail_Firework;
import me.Robin.Main.Trails.Trail_HappyVillager;
import me.Robin.Main.Trails.Trail_Hearts;
import me.Robin.Main.Trails.Trail_Note;
import me.Robin.Main.Trails.Trail_Spell;
import me.Robin.Main.Trails.Trail_Splash;
import me.Robin.Main.Trails.Trail_TileDust;
import me.Robin.Main.Trails.Trail_Void;
import me.Robin.Main.Trails.Trail_Water;
import me.Robin.Main.Trails.Trail_Witch;
import me.Robin.Main.Trails.Trail_portal;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no state of its own; every decision reads the shared static YAML data of FilesAPI,
 * TrailCheckAPI and ClickeventSettings, so changing those values changes which items a click
 * matches and what gets stored.
 */
public class ClickEvent implements Listener{
	
	
	/**
	 * Bukkit calls this for every inventory click on the server, not only clicks in this plugin's
	 * menu; the nested checks below filter everything else out and leave those clicks uncancelled.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		// getCurrentItem is the stack in the clicked slot and can be null, which is why the meta
		// is read only behind a null test.
		ItemStack item = e.getCurrentItem();
		ItemMeta meta = item != null ? item.getItemMeta() : null;
		// The cast takes the clicker to be a Player; its name is the per-player key in every YAML
		// path written below.
		Player p = (Player) e.getWhoClicked();
		// This is the inventory whose slot was hit, not the whole open view, so a click in the
		// lower, player-owned half is judged by that inventory's title and not the menu's.
		Inventory inv = e.getClickedInventory();
		
		
		if(item != null) {
			if(meta != null) {
				if(meta.getLore() != null) {
					// Only an inventory titled exactly MessageAPI.prefix is handled; with any
					// other title, or no clicked inventory, the handler ends and the click is left
					// as it is.
					if(inv != null && inv.getTitle().equals(MessageAPI.prefix)) {
						// The lore tests run in this order and the first match wins, so an item
						// whose lore held both this settings line and a trail lore line would be
						// treated as the settings item.
						if(meta.getLore().contains("§8Change the Settings of you effect!")) {
							
							// A settings-lore item with any other display name falls through with
							// nothing done and the click not cancelled.
							if (meta.getDisplayName().equals("§4§lSettings")) {
								
								
								// Specialtrail is written as "disabled" only when the player has
								// no entry yet, and it is saved before getSettings is called; an
								// existing value is left untouched.
								if(ClickeventSettings.yaml.getString("particle." + p.getName() + ".Specialtrail") == null) {
									ClickeventSettings.yaml.set("particle." + p.getName() + ".Specialtrail", "disabled");
									
									try {
										// A failed save is only printed; the value stays set in
										// memory and the settings inventory still opens.
										ClickeventSettings.yaml.save(ClickeventSettings.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
								}
								
								
								
								p.openInventory(SettingManager.getSettings(p));
								
								p.sendMessage(MessageAPI.OpenSettinginventory);
								
								// Cancelling keeps the settings item in its slot instead of
								// letting the player pick it up.
								e.setCancelled(true);
								
							}
							
							
						} else if (item.getType() == Material.ARROW && meta.getLore().contains("§8Coming soon!")) {
								
							// Only the next-page arrow, known by its lore, lands here; an arrow
							// with a trail's lore goes on to that trail's branch. Both branches
							// cancel, so the next-page arrow can never be taken out.
							if(meta.getDisplayName().equals("§fnext §6page")) {
								
								e.setCancelled(true);
								
							} else {
								
								e.setCancelled(true);
								
							}
							
						} else if(meta.getLore().contains(LoreAPI.loreItem1)) {
							
							// For every trail branch the lore picks the slot, and the display name
							// must then equal slot.N.name from FilesAPI.yaml; for slots 1 to 9 a
							// mismatch does nothing and leaves the click uncancelled.
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.1.name"))) {
								
								// The chosen trail is stored per player name under
								// Trail.<name>.Choosen as a short key such as "note". Picking the
								// trail that is already stored only sends a message, closes the
								// menu and cancels the click, so the trail is not started a second
								// time.
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("note")) {
									
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
									
									
									// Slot 1 starts the note trail before storing "note", so the
									// effect begins whether or not the save below succeeds.
									Trail_Note.onNote(p);
									
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "note");
									
									try {
										
										// The save writes all of TrailCheckAPI.yaml to
										// TrailCheckAPI.file; an IOException is only printed, so
										// the new choice is kept in memory but may not be on disk.
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
										
									} catch (IOException e1) {
										
										e1.printStackTrace();
									}
									
									// Unlike the other slots, this message uses the clicked item's
									// own display name and puts a space after ChoosenTrail; the
									// other slots append slot.N.name directly.
									p.sendMessage(MessageAPI.ChoosenTrail + " " + item.getItemMeta().getDisplayName());
									
									p.closeInventory();
									e.setCancelled(true);
									
								}

								
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem2)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.2.name"))) {
								
								// The key compared here must be the same string written below,
								// "lava", or re-selecting this trail would never be recognised.
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("lava")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									
									
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
								
								
									// Here the choice is stored and saved before LavaDrip.onLava
									// runs, the reverse of slot 1's order.
									TrailCheckAPI.yaml.set("Trail."+p.getName() + ".Choosen", "lava");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									LavaDrip.onLava(p);
									p.closeInventory();
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.2.name"));
									e.setCancelled(true);
								}

							}
							
						} else if(meta.getLore().contains(LoreAPI.loreItem3)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.3.name"))) {
								
								// Slot 3's key is "color"; the test and the set below use the same
								// literal.
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("color")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
								
									// The colour trail starts first, then "color" is stored and
									// saved.
									Trail_Colordust.onColor(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "color");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.3.name"));
									e.setCancelled(true);
										
								}

								
							}
							
						
						} else if(meta.getLore().contains(LoreAPI.loreItem4)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.4.name"))) {
								
								// Slot 4's key is "water".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("water")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
								
									// Slots 4 to 9 close the menu first and cancel the click last;
									// the order does not change what is stored.
									p.closeInventory();
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "water");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									// The water trail starts only after the save attempt, whatever
									// its outcome.
									Trail_Water.onWater(p);
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.4.name"));
									e.setCancelled(true);
						
									
								}

								
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem5)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.5.name"))) {
								
								// Slot 5's key is "witch".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("witch")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
									p.closeInventory();
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "witch");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									// Trail_Witch.onWitch runs after the choice is stored and the
									// save attempted.
									Trail_Witch.onWitch(p);
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.5.name"));
									e.setCancelled(true);
									
								}

								
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem6)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.6.name"))) {
								
								// Slot 6's key is "firework".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("firework")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
								
									p.closeInventory();
									// Here the trail starts before the key is stored, unlike slots
									// 4 and 5.
									Trail_Firework.onFireWork(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "firework");
									
									try {
										
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
										
									} catch (IOException e1) {
										
										e1.printStackTrace();
										
									}
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.6.name"));
									e.setCancelled(true);
						
									
								}

							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem7)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.7.name"))) {
								
								// Slot 7's key is "heart".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("heart")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
								
									p.closeInventory();
									// Trail_Hearts.onHearts starts the trail before "heart" is
									// stored and saved.
									Trail_Hearts.onHearts(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "heart");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.7.name"));
									e.setCancelled(true);
						
									
								}

								
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem8)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.8.name"))) {
								
								// Slot 8's key is "cloud"; Trail_Could.onCloud below starts it.
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("cloud")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
									
									p.closeInventory();
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "cloud");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									// Started after the save attempt, as in slots 2, 4 and 5.
									Trail_Could.onCloud(p);
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.8.name"));
									e.setCancelled(true);
								}

							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem9)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.9.name"))) {
								
								// Slot 9's key is "darkcloud", a single lowercase word.
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("darkcloud")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
								
									p.closeInventory();
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "darkcloud");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									Trail_DarkCloud.onDarkCloud(p);
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.9.name"));
									e.setCancelled(true);
						
									
								}
								
								
							}
						} else if(meta.getLore().contains(LoreAPI.loreItem10)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.10.name"))) {
								
								// Slot 10's key is "crit".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("crit")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									// Re-selecting the stored trail cancels the click, in
									// addition to closing the menu.
									e.setCancelled(true);
									
								} else {
									
									// The key is set, then Trail_Crit.oncrit runs, then the file
									// is saved, so the effect starts whether or not the save
									// succeeds.
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "crit");
									
									Trail_Crit.oncrit(p);
									
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									p.closeInventory();
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.10.name"));
									e.setCancelled(true);
									
								}

								
							} else {
								// From slot 10 onward, an item whose lore matches but whose
								// display name differs from slot.N.name is still cancelled and
								// stays in the menu; slots 1 to 9 leave such a click alone.
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem11)) {
							
							if (meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.11.name"))) {
								
								// Slot 11's key is "enchantment".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("enchantment")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
									
									Trail_Enchantment.onEnchantment(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "enchantment");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									// From slot 11 on, the chosen message is sent before the menu
									// closes.
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.11.name"));
									p.closeInventory();
									e.setCancelled(true);
									
								}

								
							} else {
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem12)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.12.name"))) {
								
								// Slot 12's key is "villagerhappy".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("villagerhappy")) {
									// Here the menu closes before the already-chosen message is
									// sent; the message still goes to the player's chat.
									p.closeInventory();
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									
									e.setCancelled(true);
									
								} else {

									Trail_HappyVillager.onhappy(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "villagerhappy");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.12.name"));
									p.closeInventory();
									e.setCancelled(true);
									
								}

							} else {
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem13)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.13.name"))) {
								
								// Slot 13's key is "portal".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("portal")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {

									// Slots 11 to 18 all start the trail first, then store and
									// save the key.
									Trail_portal.onportal(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "portal");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.13.name"));
									p.closeInventory();
									e.setCancelled(true);
								}

							} else {
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem14)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.14.name"))) {
								
								// Slot 14's key is "angryvillager".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("angryvillager")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
									
								} else {
									
									Trail_Angryvillager.onAngryVillager(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "angryvillager");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.14.name"));
									p.closeInventory();
									e.setCancelled(true);
								}
								
							} else {
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem15)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.15.name"))) {
								
								// Slot 15's key is "splash".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("splash")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
								} else {
									
									Trail_Splash.onsplash(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "splash");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.15.name"));
									p.closeInventory();
									e.setCancelled(true);
									
								}

								
							} else {
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem16)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.16.name"))) {
								
								// Slot 16's key is "spell".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("spell")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
								} else {
									
									Trail_Spell.onSpell(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "spell");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.16.name"));
									p.closeInventory();
									e.setCancelled(true);
									
								}
								
							} else {
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem17)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.17.name"))) {
								
								// Slot 17's key is "void".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("void")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
								} else {
									
									Trail_Void.onVoid(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "void");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.17.name"));
									p.closeInventory();
									e.setCancelled(true);
									
								}

								
							} else {
								e.setCancelled(true);
							}
							
							
						} else if(meta.getLore().contains(LoreAPI.loreItem18)) {
							
							if(meta.getDisplayName().equals(FilesAPI.yaml.getString("slot.18.name"))) {
								
								// Slot 18's key is "tiledust".
								if(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("tiledust")) {
									p.sendMessage(MessageAPI.AlreadyChoosenTrail);
									p.closeInventory();
									e.setCancelled(true);
								} else {
									
									Trail_TileDust.onDust(p);
									TrailCheckAPI.yaml.set("Trail." + p.getName() + ".Choosen", "tiledust");
									try {
										TrailCheckAPI.yaml.save(TrailCheckAPI.file);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
									p.sendMessage(MessageAPI.ChoosenTrail + FilesAPI.yaml.getString("slot.18.name"));
									p.closeInventory();
									e.setCancelled(true);
									
								}

								
							} else {
								// Slot 18 is the last lore tested; an item in the menu whose lore
								// matches none of the branches falls out of the chain with the
								// click uncancelled.
								e.setCancelled(true);
							}
							
							
						}
					}
				}
			}
		}
	}
}
