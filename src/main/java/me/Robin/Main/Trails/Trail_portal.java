/*
 * Shows portal particles above a player on a timer until their stored trail choice is no longer
 * "portal". It follows the same pattern as the witch trail: each run rechecks the trail config and
 * reads the particle count from the settings config.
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

public class Trail_portal {
	
	
	/**
	 * Each call starts a separate task, so repeated calls stack extra bursts until each task sees
	 * another trail chosen.
	 */
	public static void onportal(final Player p) {
		BukkitRunnable run = new BukkitRunnable() {

			@Override
			public void run() {
				// The location is taken fresh each run, two blocks above the player.
				Location loc = p.getLocation().add(0, 2, 0);
				World w = Bukkit.getWorld(p.getWorld().getName());
				// After cancel, return keeps this run from playing its effects.
				if (!(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen").equals("portal"))) {
					this.cancel();
					return;
				}
				// An amount of 3, for example, plays three portal effects; values outside 1 to 5
				// play none, yet the task keeps running.
				if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1) {
					w.playEffect(loc, Effect.PORTAL, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2) {
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3) {
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4) {
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
				} else if (ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5) {
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
					w.playEffect(loc, Effect.PORTAL, 1);
				}
			}
			
		};
		// The task starts right away and repeats every 5 ticks.
		run.runTaskTimer(Main.plugin, 0, 5);
	}
	
	
	
	
	
	
	
}
