/*
 * Starts a repeating task that shows void-fog effects one block above a player, running at once
 * and then every 5 ticks. Each run reads the player's chosen trail in TrailCheckAPI.yaml and
 * cancels the task once it is not "void"; a missing key gives null and the check throws. Otherwise
 * the player's amount in ClickeventSettings.yaml sets how many effects that run plays.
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

public class Trail_Void {
	
	/**
	 * Each call schedules a separate task for p, so calling twice gives two tasks that both play
	 * fog.
	 */
	public static void onVoid(final Player p){
	 new BukkitRunnable() {
		
		@Override
		public void run() {
		      // Read fresh on each run, so the fog follows the player; the 0,1,0 offset puts it
		      // one block up, lower than most other trails here.
		      Location loc = p.getLocation().add(0,1,0);
		      World w = Bukkit.getWorld(p.getWorld().getName());
		      // cancel() stops only later runs; return keeps this tick from playing its effects.
		      if(!(TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen")).equals("void")){
		    	  cancel();
		    	  return;
		      }
		      // Amounts 1 to 5 play that many effects; 0, a missing key or anything above 5 plays
		      // none and leaves the task running.
		      if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  w.playEffect(loc, Effect.VOID_FOG, 1);
		    	  
		      }
		    
		}
		}.runTaskTimer(Main.plugin,0,5);
	}
}
