/*
 * Runs a repeating task for one player that plays lava pop effects two blocks above them while
 * their stored trail choice is "lava". Each run reads the choice from TrailCheckAPI's yaml and the
 * amount from ClickeventSettings' yaml, both under the player's name, so edits to either apply on
 * the next run.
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

public class LavaDrip {

	public static void onLava(final Player p){
		// Scheduled with a delay of 0 and a period of 5 ticks, so the task runs at once and then
		// every fifth tick. Each call to onLava starts its own task, so two calls for one player
		// give two tasks playing effects.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				Location loc = p.getLocation().add(0, 2, 0);
				World w = Bukkit.getWorld(p.getWorld().getName());
				// The task lives only while the player's stored trail choice is "lava". cancel()
				// stops later runs, and return ends this one before the amount check.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("lava")) {
					cancel();
					return;
			}
				
			// The amount is read again in each branch. Only 1 to 5 play effects; any other value,
			// including the 0 getInt returns for a missing entry, plays none but leaves the task
			// running.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				 w.playEffect(loc, Effect.LAVA_POP, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				 w.playEffect(loc, Effect.LAVA_POP, 1);
				 w.playEffect(loc, Effect.LAVA_POP, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				 w.playEffect(loc, Effect.LAVA_POP, 1);
				 w.playEffect(loc, Effect.LAVA_POP, 1);
			     w.playEffect(loc, Effect.LAVA_POP, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				 w.playEffect(loc, Effect.LAVA_POP, 1);
				 w.playEffect(loc, Effect.LAVA_POP, 1);
			     w.playEffect(loc, Effect.LAVA_POP, 1);
			     w.playEffect(loc, Effect.LAVA_POP, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				 w.playEffect(loc, Effect.LAVA_POP, 1);
				 w.playEffect(loc, Effect.LAVA_POP, 1);
			     w.playEffect(loc, Effect.LAVA_POP, 1);
			     w.playEffect(loc, Effect.LAVA_POP, 1);
			     w.playEffect(loc, Effect.LAVA_POP, 1);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
