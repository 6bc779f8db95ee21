/*
 * Handles the /trail command for players, branching on the argument count. With no arguments it
 * checks the configurable permission, opens TrailManager's inventory and registers the player in
 * TrailCheckAPI. With one argument it shows help or the message list. With two or more, operators
 * can set the permission, replace a slot's item, rename a slot or rewrite a message, and each
 * change is saved straight to its YAML file. Non-player senders only get ConsoleMessage.
 */
package me.Robin.Main.Commands;

import java.io.IOException;

import me.Robin.Main.API.FilesAPI;
import me.Robin.Main.API.MessageAPI;
import me.Robin.Main.API.TrailCheckAPI;
import me.Robin.Main.Events.ClickeventSettings;
import me.Robin.Main.Inventory.TrailManager;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Command_Trail implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			// Gives each player a default particle amount of 1 in the shared ClickeventSettings
			// config whenever they use /trail. This method does not save that config.
			if (ClickeventSettings.yaml.getString("particle." + p.getName() + ".amount") == null) {
				ClickeventSettings.yaml.set("particle." + p.getName() + ".amount", 1);
			}

			if (args.length == 0) {

				// Reads the permission from the YAML on each call rather than from the cached
				// MessageAPI.Permission string, so a setperm change applies at once. The value
				// noperm lets everyone open the menu.
				if (!MessageAPI.yaml.getString("Permission").equals("noperm")) {

					if (p.hasPermission(MessageAPI.yaml.getString("Permission"))) {
						p.openInventory(TrailManager.Trail());
						p.sendMessage(MessageAPI.OpenInventory);
						// Creates the player's empty Choosen entry in TrailChecker.yml if it is
						// missing.
						TrailCheckAPI.File(p);
					} else {
						p.sendMessage(MessageAPI.noPerm);
						return true;
					}

				} else {
					p.openInventory(TrailManager.Trail());
					TrailCheckAPI.File(p);
					p.sendMessage(MessageAPI.OpenInventory);
					return true;
				}

			} else if (args.length == 1) {

				if (args[0].equalsIgnoreCase("help")) {
					SubCommand_Help.onSendHelp(p);
				} else if (args[0].equalsIgnoreCase("messages")) {
					SubCommand_Messages.onMessages(p);
				} else {
					// Any other single word also falls back to the help list.
					SubCommand_Help.onSendHelp(p);
					return true;
				}
			} else if (args.length == 2) {

				if (args[0].equalsIgnoreCase("setperm")) {

					if (p.isOp()) {

						// The confirmation is sent before saving, so it also appears when the save
						// fails. The new value is stored as given, including noperm.
						p.sendMessage(MessageAPI.MessageChangePerm + " " + args[1]);
						MessageAPI.yaml.set("Permission", args[1]);

						try {
							MessageAPI.yaml.save(MessageAPI.messagefile);
						} catch (IOException e) {
							e.printStackTrace();
						}

					} else {
						p.sendMessage(MessageAPI.noPerm);
					}

				} else if (args[0].equalsIgnoreCase("setitem")) {

					if (p.isOp()) {

						// Accepts exactly the texts 1 to 18, matching the slot keys FilesAPI
						// writes. For example, 01 or 19 get the usage line instead.
						if (args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("2") || args[1].equalsIgnoreCase("3") || args[1].equalsIgnoreCase("4") || args[1].equalsIgnoreCase("5") || args[1].equalsIgnoreCase("6") || args[1].equalsIgnoreCase("7") || args[1].equalsIgnoreCase("8") || args[1].equalsIgnoreCase("9") || args[1].equalsIgnoreCase("10") || args[1].equalsIgnoreCase("11") || args[1].equalsIgnoreCase("12") || args[1].equalsIgnoreCase("13") || args[1].equalsIgnoreCase("14") || args[1].equalsIgnoreCase("15") || args[1].equalsIgnoreCase("16") || args[1].equalsIgnoreCase("17") || args[1].equalsIgnoreCase("18")) {

							// An empty hand counts as air and is rejected, so no air item is
							// written as a slot icon.
							if (p.getInventory().getItemInHand().getType() != Material.AIR) {
								ItemStack item = p.getItemInHand();

								// The held ItemStack itself is stored under the slot key and then
								// written by save.
								FilesAPI.yaml.set("slot." + args[1] + ".ItemName", item);
								try {
									FilesAPI.yaml.save(FilesAPI.blockfile);
								} catch (IOException e) {
									e.printStackTrace();
								}
								// Shows the material name in lower case, for example BLAZE_POWDER
								// becomes blaze_powder.
								p.sendMessage(MessageAPI.prefix + "\2472\247lSuccesfully Changed slot: \247f" + args[1] + " \2472\247lto: \247f" + p.getItemInHand().getType().name().toLowerCase());

							} else {
								p.sendMessage(MessageAPI.prefix + "\2474\247lYou cannot use a airblock!");
								return true;
							}
						} else {
							p.sendMessage(MessageAPI.prefix + "\2474\247l/trail setitem <slot> use item in hand!");
							return true;
						}
					} else {
						p.sendMessage(MessageAPI.noPerm);
						return true;
					}
				} else {

					SubCommand_Help.onSendHelp(p);
					return true;
				}

			} else if (args.length >= 3) {

				// Every sub-command with three or more arguments needs operator status. Anyone
				// else gets the help list.
				if (p.isOp()) {

					if (args[0].equalsIgnoreCase("rename")) {

						if (args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("2") || args[1].equalsIgnoreCase("3") || args[1].equalsIgnoreCase("4") || args[1].equalsIgnoreCase("5") || args[1].equalsIgnoreCase("6") || args[1].equalsIgnoreCase("7") || args[1].equalsIgnoreCase("8") || args[1].equalsIgnoreCase("9") || args[1].equalsIgnoreCase("10") || args[1].equalsIgnoreCase("11") || args[1].equalsIgnoreCase("12") || args[1].equalsIgnoreCase("13") || args[1].equalsIgnoreCase("14") || args[1].equalsIgnoreCase("15") || args[1].equalsIgnoreCase("16") || args[1].equalsIgnoreCase("17") || args[1].equalsIgnoreCase("18")) {
							// All arguments are joined with a trailing space. Then & becomes the
							// section sign, and the leading sub-command and slot text are removed.
							// Example: "rename 3 &aFire Trail" becomes "  \247aFire Trail ".
							String nick = "";

							for (String arg : args) {
								nick += arg + " ";
							}

							// replaceAll and replaceFirst take regex patterns, so args[1] is
							// matched as a pattern. Digits match literally.
							nick = nick.replaceAll("&", "\247");
							nick = nick.replaceFirst(args[0], "");
							nick = nick.replaceFirst(args[1], "");

							FilesAPI.yaml.set("slot." + args[1] + ".name", nick);
							try {
								FilesAPI.yaml.save(FilesAPI.blockfile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							p.sendMessage(MessageAPI.prefix + " \2472\247lChanged Name slot: " + args[1] + " to: " + nick);
						} else {
							p.sendMessage(MessageAPI.prefix + " \2474\247l/trail rename <slot> <Name>");
						}
					} else if (args[0].equalsIgnoreCase("setmessage")) {
						// Only keys already present under MessageType. can be changed. The new
						// text replaces that key and is saved.
						if (MessageAPI.yaml.getString("MessageType." + args[1]) != null) {

							// Built like the rename text: for /trail setmessage ConsoleMessage
							// &cPlayers only, the stored message is "  \247cPlayers only ".
							String nick = "";

							for (String arg : args) {
								nick += arg + " ";
							}

							nick = nick.replaceAll("&", "\247");
							nick = nick.replaceFirst(args[0], "");
							nick = nick.replaceFirst(args[1], "");

							p.sendMessage(MessageAPI.prefix + " \2472\247lSuccesfully Changed!");

							// The prefixed strings in MessageAPI were built when that class was
							// initialised, so they keep the old text until it is loaded again.
							MessageAPI.yaml.set("MessageType." + args[1], nick);

							try {
								MessageAPI.yaml.save(MessageAPI.messagefile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							return true;

						} else {
							p.sendMessage(MessageAPI.prefix + " \2474\247l/trail setmessage <Kind of Message> <NewMessage> ");
							return true;

						}
					} else {
						// Any other sub-command with three or more arguments gets the setmessage
						// usage line.
						p.sendMessage(MessageAPI.prefix + " \2474\247l/trail setmessage <kind of message> <New Message> ");
						return true;
					}
				} else {

					if (args[0].equalsIgnoreCase("help")) {
						SubCommand_Help.onSendHelp(p);
						return true;
					} else {
						SubCommand_Help.onSendHelp(p);
						return true;
					}
				}
			} else {
				p.sendMessage(MessageAPI.noPerm);

				return true;
			}

		} else {
			sender.sendMessage(MessageAPI.ConsoleMessage);
		}
		// Every path returns true, so Bukkit never prints the command's usage text from the plugin
		// description.
		return true;
	}
}
