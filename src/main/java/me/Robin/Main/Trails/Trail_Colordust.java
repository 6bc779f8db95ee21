/*
 * Plays coloured dust one block above a player from a repeating task, for as long as their stored
 * trail choice is "color". The choice must exist for the player, because equals is called on what
 * getString returns. The number of effects per run comes from the per-player amount setting.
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

public class Trail_Colordust {

	public static void onColor(final Player p){
		// runTaskTimer with a delay of 0 and a period of 5 starts this at once and then reruns it
		// every fifth tick. A second call to onColor schedules a second, independent task.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				// Offset by one block, where most trails here use two. The location is taken again
				// on every run, so the dust follows the player as they move.
				Location loc = p.getLocation().add(0, 1, 0);
				World w = Bukkit.getWorld(p.getWorld().getName());
				// Stops later runs once the stored choice is no longer "color", and ends the
				// current run before its effects.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("color")) {
					cancel();
					return;
			}
				
			// Each else-if looks the amount up again. Values 1 to 5 give that many effects at the
			// same spot; 0 (a missing entry reads as 0) or anything else gives none without
			// stopping the task.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
			     w.playEffect(loc, Effect.COLOURED_DUST, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
			     w.playEffect(loc, Effect.COLOURED_DUST, 1);
			     w.playEffect(loc, Effect.COLOURED_DUST, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
				 w.playEffect(loc, Effect.COLOURED_DUST, 1);
			     w.playEffect(loc, Effect.COLOURED_DUST, 1);
			     w.playEffect(loc, Effect.COLOURED_DUST, 1);
			     w.playEffect(loc, Effect.COLOURED_DUST, 1);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
