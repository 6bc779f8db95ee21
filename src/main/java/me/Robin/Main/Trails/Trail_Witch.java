/*
 * Plays a witch-magic particle trail above a player on a repeating server task for as long as
 * their stored trail choice stays "witch". Each run reads the choice from the trail config and the
 * particle count from the settings config, so changes to either apply on the next run without
 * restarting the task.
 */
package me.Robin.Main.Trails;

import me.Robin.Main.API.TrailCheckAPI;
import me.Robin.Main.Events.ClickeventSettings;
import me.Robin.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Trail_Witch {
	
	
	/**
	 * Every call schedules its own independent task, so calling it twice while "witch" stays
	 * chosen plays two bursts per period.
	 */
	public static void onWitch(final Player p) {
		BukkitRunnable run = new BukkitRunnable() {

			@Override
			public void run() {
				// The effect spot is two blocks above the player's feet and follows them, since
				// the location is read fresh on every run.
				Location loc = p.getLocation().add(0, 2, 0);
				World w = Bukkit.getWorld(p.getWorld().getName());
				// This check runs every time; cancel stops later runs, and return keeps this run
				// from playing its effects.
				if (!(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("witch"))) {
					this.cancel();
					return;
				}
				// Only amounts 1 to 5 play anything, with that many effects; any other value,
				// including a missing key read as 0, plays none but keeps the task running.
				if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1) {
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2) {
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3) {
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4) {
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5) {
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
					w.playEffect(loc, Effect.WITCH_MAGIC, 1);
				}
			}
			
		};
		// The delay of 0 runs the task at once, then every 5 ticks, about four times a second at
		// the normal 20 ticks per second.
		run.runTaskTimer(Main.plugin, 0, 5);
	}
	
	
	
	
	
	
	
}
