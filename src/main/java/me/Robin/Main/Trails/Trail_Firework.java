/*
 * Plays firework spark effects two blocks above a player from a task that repeats every 5 ticks
 * while their stored trail choice is "firework". The choice must already be stored for the player,
 * because equals is called on what getString returns. Each run rereads the choice and amount, and
 * raises the location with add and then lowers it back with subtract.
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

public class Trail_Firework {

	public static void onFireWork(final Player p){
		// runTaskTimer with a delay of 0 and a period of 5 runs this immediately and then every
		// fifth tick. A further call to onFireWork for the same player adds a second task,
		// doubling the sparks.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				Location loc = p.getLocation();
				World w = Bukkit.getWorld(p.getWorld().getName());
				// Offsets used by every branch's add and subtract pair; x and z are 0, so only the
				// height changes, by 2.
				double x = 0;
				double y = 2;
				double z = 0;
				// The task keeps running only while the stored choice is "firework". cancel() ends
				// later runs, and return ends this one.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("firework")) {
					cancel();
					return;
			}
				
			// The amount is read again in each branch. An amount of 3 lifts loc from, say, y 70 to
			// 72, plays three sparks, and then returns it to 70. Any value outside 1 to 5 does
			// nothing, but the task keeps running.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
				 loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
				 loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
				 w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     w.playEffect(loc, Effect.FIREWORKS_SPARK, 1);
			     loc.subtract(x, y, z);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
