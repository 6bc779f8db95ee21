/*
 * Plays smoke particles two blocks above a player from a repeating task while their stored trail
 * choice is "darkcloud". On every run it reads the choice from TrailCheckAPI's yaml and the amount
 * from ClickeventSettings' yaml, both keyed by the player's name, so changes to either apply on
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

public class Trail_DarkCloud {

	public static void onDarkCloud(final Player p){
		// Scheduled with a delay of 0 and a period of 5 ticks, so this runs immediately and then
		// every fifth tick. Each onDarkCloud call adds a separate task; nothing here stops a
		// second one for the same player.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				Location loc = p.getLocation().add(0, 2, 0);
				// Looked up by the player's current world name on each run, so after the player
				// moves between worlds the smoke appears where they now are.
				World w = Bukkit.getWorld(p.getWorld().getName());
				// The trail stops once the stored choice is not "darkcloud": cancel() ends later
				// runs and return ends the current one.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("darkcloud")) {
					cancel();
					return;
			}
				
			// The amount is fetched again in every branch. An amount of 4 passes three failed
			// checks and then plays PARTICLE_SMOKE four times. Values outside 1 to 5 produce
			// nothing, and the task stays scheduled.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			     w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			     w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			     w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
				 w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			     w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			     w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			     w.playEffect(loc, Effect.PARTICLE_SMOKE, 1);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
