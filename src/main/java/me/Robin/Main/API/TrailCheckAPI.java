package me.Robin.Main.API;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TrailCheckAPI {
	public static File file = new File("plugins/Spigot_-_Trails/TrailChecker.yml");
	public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);

	/**
	 * Creates TrailChecker.yml with an empty Choosen entry for p, but only if the file does not
	 * exist yet.
	 */
	public static void File(Player p) {
		if (!file.exists()) {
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
