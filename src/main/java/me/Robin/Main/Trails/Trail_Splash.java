/*
 * Starts a repeating task that shows splash effects two blocks above a player, running at once and
 * then every 5 ticks. Each run reads the player's chosen trail in TrailCheckAPI.yaml and stops the
 * task once it is not "splash". Otherwise the player's amount in ClickeventSettings.yaml sets how
 * many splashes that run plays.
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

public class Trail_Splash {

	/**
	 * Each call schedules an independent task for p; two calls give two tasks that both play until
	 * the trail changes.
	 */
	public static void onsplash(final Player p){

		
		
		new BukkitRunnable() {
			
			@Override
			public void run() {
		      // Read on each run, so the splash moves with the player and switches world with
		      // them.
		      Location loc = p.getLocation().add(0,2,0);
		      World w = Bukkit.getWorld(p.getWorld().getName());
		      // cancel() only takes effect after this run, so return keeps the branch below from playing.
		      if(! (TrailCheckAPI.yaml.getString("Trail."+ p.getName() + ".Choosen")).equals("splash")){
		    	  cancel();
		    	  return;
		      }
		      // Only amounts 1 to 5 match a branch, each playing that many splashes; 0 from a
		      // missing key or a value above 5 plays none while the task keeps running.
		      if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  w.playEffect(loc, Effect.SPLASH, 1);
		    	  
		      }
		    }
		}.runTaskTimer(Main.plugin,0,5);
		}
	
	}
