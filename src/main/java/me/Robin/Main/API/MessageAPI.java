package me.Robin.Main.API;

import java.io.File;
import java.io.IOException;

import me.Robin.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessageAPI {
	public static File messagefile = new File("plugins//Spigot_-_Trails//Messages.yml");
	/**
	 * Loaded once, when the class first loads. Command_Trail edits this object and saves it back
	 * to messagefile.
	 */
	public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(messagefile);

	/**
	 * Acts only when Messages.yml does not exist yet. It creates the data folder first, if that is
	 * missing too, so that Messages.yml can be created inside it.
	 */
	public static void File() {
		if (!Main.plugin.getDataFolder().exists()) {
			Main.plugin.getDataFolder().mkdir();
		}

		if (!messagefile.exists()) {
			try {
				messagefile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			yaml.set("README", " all of those Message are editable!");
			yaml.set("MessageType.PermissionMessage", " \2474No Permissions!");
			yaml.set("MessageType.ChoosenTrail", " \2472\247lYou Choose the Trail: ");
			yaml.set("MessageType.AlreadyChoosenTrail", " \2474\247lYou Already Choose this Trail!");
			// Setting Permission to the literal value noperm makes /trail with no arguments
			// skip the permission check.
			yaml.set("READM", " If you want change the Permission don't change it to null!");
			yaml.set("READ", " or if you want no permissions just type there noperm!");
			yaml.set("Permission", "Trail.Command");
			yaml.set("MessageType.ConsoleMessage", " \2472\247lYou must be a Player!");
			yaml.set("MessageType.OpenInventoryMessage", " \2472opening the TrailManager!");
			yaml.set("MessageType.OpenSettingInventoryMessage", " \2472\247lopening the Settings!");
			yaml.set("MessageType.DisableTrailMessage", " \2474\247lDisabled All Trails!");
			yaml.set("MessageType.incorrectCommand", " \2474\247lIncorrect Command!");
			yaml.set("MessageType.incorrectsubCommand", " \2474\247lThere is no subCommand like: ");
			yaml.set("MessageType.MessageChangePerm", " \2472\247lPermission has been set to:");

			try {
				yaml.save(messagefile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// Writes the defaults before the strings below read them, so they show on the first start too.
	static {
		File();
	}

	/**
	 * The strings below are built once, when the class is initialised, from yaml as it stands after
	 * File(). Later yaml.set calls do not change them.
	 */
	public static String prefix = "\2478[\2476\247lSpigot \2478- \247f\247lTrail\2478] ";
	public static String noPerm = prefix + yaml.getString("MessageType.PermissionMessage");
	/**
	 * Ends with RESET so that any text appended after it starts without the prefix formatting.
	 */
	public static String ChoosenTrail = prefix + yaml.getString("MessageType.ChoosenTrail") + ChatColor.RESET;
	public static String AlreadyChoosenTrail = prefix + yaml.getString("MessageType.AlreadyChoosenTrail");
	public static String Permission = yaml.getString("Permission");
	public static String ConsoleMessage = prefix + yaml.getString("MessageType.ConsoleMessage");
	public static String OpenInventory = prefix + yaml.getString("MessageType.OpenInventoryMessage");
	public static String onEnableMessage = prefix + "\2472\247lSpigot - Trails is Enabled!";
	public static String onDisableMessage = prefix + "\2472\247lSpigot - Trails is Disabled!";
	public static String SettingInventory = prefix;
	public static String OpenSettinginventory = prefix + yaml.getString("MessageType.OpenSettingInventoryMessage");
	public static String DisableAllTrails = prefix + yaml.getString("MessageType.DisableTrailMessage");
	public static String incorrectCommand = prefix + yaml.getString("MessageType.incorrectCommand");
	public static String incorrectsubCommand = prefix + yaml.getString("MessageType.incorrectsubCommand");
	public static String MessageChangePerm = prefix + yaml.getString("MessageType.MessageChangePerm");
}
