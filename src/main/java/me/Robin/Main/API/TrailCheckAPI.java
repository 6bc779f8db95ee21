package me.Robin.Main.API;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TrailCheckAPI {
	public static File file = new File("plugins/Spigot_-_Trails/TrailChecker.yml");
	public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);

	/**
	 * Writes an empty Choosen entry for p when p has none yet, creating TrailChecker.yml if it
	 * does not exist.
	 */
	public static void File(Player p) {
		if (yaml.getString("Trail." + p.getName() + ".Choosen") == null) {
			try {
				file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			yaml.set("Trail." + p.getName() + ".Choosen", "");
			
			try {
				yaml.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
