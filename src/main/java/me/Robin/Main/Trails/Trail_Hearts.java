/*
 * Starts a repeating task that shows heart effects two blocks above a player, running at once and
 * then every 5 ticks. Each run reads the player's chosen trail in TrailCheckAPI.yaml and cancels
 * the task once it is not "heart". Otherwise the player's amount in ClickeventSettings.yaml sets
 * how many hearts that run plays.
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

public class Trail_Hearts {
	
	/**
	 * Each call schedules its own task for p, so calling twice gives two tasks that both play
	 * hearts until the trail changes.
	 */
	public static void onHearts(final Player p){

		new BukkitRunnable() {
			
			@Override
			public void run() {
				Location loc = p.getLocation();
				World w = Bukkit.getWorld(p.getWorld().getName());
				// The offset is fixed at 0,2,0, so each branch lifts loc two blocks before playing
				// and subtract puts it back at the player's position.
				double x = 0,y = 2 ,z = 0; 
				// cancel() stops later runs; return keeps the effects below from playing on this tick.
				if(!(TrailCheckAPI.yaml.getString("Trail."+ p.getName() + ".Choosen")).equals("heart")){
					cancel();
					return;
				}
				// Only amounts 1 to 5 match a branch, each playing that many hearts; any other
				// value, including 0 from a missing key, plays nothing and leaves the task
				// running.
				if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
					loc.add(x,y,z);
					w.playEffect(loc,Effect.HEART, 1);
					
					loc.subtract(x, y, z);
				}else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
					loc.add(x,y,z);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					loc.subtract(x, y, z);
				}else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
					loc.add(x,y,z);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					loc.subtract(x, y, z);
				}else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
					loc.add(x,y,z);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					loc.subtract(x, y, z);
				}else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
					loc.add(x,y,z);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					w.playEffect(loc,Effect.HEART, 1);
					loc.subtract(x, y, z);
				}
		}
	}.runTaskTimer(Main.plugin,0,5);
}
}
