/*
 * Keeps a repeating task running for a player that plays cloud effects two blocks above them while
 * their stored trail choice is "cloud". Every run rereads the world, position, choice and amount,
 * so the effect tracks the player and any change to their settings.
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

public class Trail_Could {

	public static void onCloud(final Player p){
		// The task begins with no delay and repeats every 5 ticks. Repeated calls to onCloud each
		// add their own task for the same player.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				 // Fetched by the name of the player's current world, which keeps effects in the
				 // right world after a world change. Order against loc does not matter, since both
				 // are only read.
				 World w = Bukkit.getWorld(p.getWorld().getName());
				Location loc = p.getLocation().add(0, 2, 0);
				// The task continues only while the stored choice is "cloud". cancel() affects
				// later runs, and return ends this one.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("cloud")) {
					cancel();
					return;
			}
				
			// The amount is looked up per branch, so an amount of 5 takes five lookups before its
			// five effects. Any value outside 1 to 5 skips every branch, and the task stays
			// scheduled.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				 w.playEffect(loc, Effect.CLOUD, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				 w.playEffect(loc, Effect.CLOUD, 1);
				 w.playEffect(loc, Effect.CLOUD, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				 w.playEffect(loc, Effect.CLOUD, 1);
				 w.playEffect(loc, Effect.CLOUD, 1);
			     w.playEffect(loc, Effect.CLOUD, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				 w.playEffect(loc, Effect.CLOUD, 1);
				 w.playEffect(loc, Effect.CLOUD, 1);
			     w.playEffect(loc, Effect.CLOUD, 1);
			     w.playEffect(loc, Effect.CLOUD, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				 w.playEffect(loc, Effect.CLOUD, 1);
				 w.playEffect(loc, Effect.CLOUD, 1);
			     w.playEffect(loc, Effect.CLOUD, 1);
			     w.playEffect(loc, Effect.CLOUD, 1);
			     w.playEffect(loc, Effect.CLOUD, 1);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
