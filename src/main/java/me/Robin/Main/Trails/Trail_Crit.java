/*
 * Runs a per-player repeating task that shows crit effects two blocks above the player while their
 * stored trail choice is "crit". The choice must be stored for the player before this starts,
 * since equals is called on the getString result. The amount setting decides how many effects each
 * run plays.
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

public class Trail_Crit {

	public static void oncrit(final Player p){
		// runTaskTimer with 0 and 5 runs this right away and then every fifth tick. Calling oncrit
		// again schedules a further task rather than replacing this one.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				// Read anew each run, so the effect follows the player, and placed two blocks
				// above their location.
				Location loc = p.getLocation().add(0, 2, 0);
				World w = Bukkit.getWorld(p.getWorld().getName());
				// Only a stored choice of "crit" keeps the task alive. cancel() prevents later
				// runs, and return ends this one.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("crit")) {
					cancel();
					return;
			}
				
			// Each else-if rereads the amount. An amount of 2 fails the first check and then plays
			// CRIT twice; 0, a negative value or anything over 5 plays nothing, and the task keeps
			// running.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				 w.playEffect(loc, Effect.CRIT, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				 w.playEffect(loc, Effect.CRIT, 1);
				 w.playEffect(loc, Effect.CRIT, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				 w.playEffect(loc, Effect.CRIT, 1);
				 w.playEffect(loc, Effect.CRIT, 1);
			     w.playEffect(loc, Effect.CRIT, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				 w.playEffect(loc, Effect.CRIT, 1);
				 w.playEffect(loc, Effect.CRIT, 1);
			     w.playEffect(loc, Effect.CRIT, 1);
			     w.playEffect(loc, Effect.CRIT, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				 w.playEffect(loc, Effect.CRIT, 1);
				 w.playEffect(loc, Effect.CRIT, 1);
			     w.playEffect(loc, Effect.CRIT, 1);
			     w.playEffect(loc, Effect.CRIT, 1);
			     w.playEffect(loc, Effect.CRIT, 1);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
