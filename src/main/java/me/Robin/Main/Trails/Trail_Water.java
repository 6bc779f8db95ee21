/*
 * Starts a repeating task that shows water-drip effects two blocks above a player, running at once
 * and then every 5 ticks, about four runs a second at 20 ticks per second. Each run reads the
 * player's chosen trail in TrailCheckAPI.yaml and cancels the task once it is not "water".
 * Otherwise the player's amount in ClickeventSettings.yaml sets how many drips that run plays.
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

public class Trail_Water {

	/**
	 * Each call starts its own task for p, so two calls give two tasks playing drips together.
	 */
	public static void onWater(final Player p){

		new BukkitRunnable() {
			
			@Override
			public void run() {
		      // Read on every run, so the drips follow the player between moves and worlds.
		      Location loc = p.getLocation().add(0,2,0);
		      World w = Bukkit.getWorld(p.getWorld().getName());
		      // cancel() stops only later runs; return keeps this tick from playing its effects. A missing key
		      // gives null, and the call throws here.
		      if(! (TrailCheckAPI.yaml.getString("Trail." + p.getName() + ".Choosen")).equals("water")){
		    	  cancel();
		    	  return;
		      }
		      // Only amounts 1 to 5 match a branch, each playing that many drips; 0 from a missing
		      // key or a value above 5 plays none while the task keeps running.
		      if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		      } else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		      } else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		    	  w.playEffect(loc, Effect.WATERDRIP, 1);
		      }
		      
		}
		}.runTaskTimer(Main.plugin,0,5);
	
	
	 	}

}
