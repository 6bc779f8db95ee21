/*
 * Starts a repeating task that shows a happy-villager trail one block above a player, running at
 * once and then every 5 ticks, about four runs a second at 20 ticks per second. Each run reads the
 * player's chosen trail from TrailCheckAPI.yaml and ends the task once it is no longer
 * "villagerhappy". Otherwise the player's amount in ClickeventSettings.yaml sets how many effects
 * that run plays.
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

public class Trail_HappyVillager {

	public static void onhappy(final Player p){
		
		
		new BukkitRunnable() {
			
			@Override
			public void run() {
	       // Location and world are read again on every run, so the trail follows the player as
	       // they move or change worlds.
	       Location loc = p.getLocation().add(0,1,0);
	       World w = Bukkit.getWorld(p.getWorld().getName());
	       // cancel() stops later runs; return keeps this tick from playing its effects.
	       if(! (TrailCheckAPI.yaml.getString("Trail."+ p.getName() + ".Choosen")).equals("villagerhappy")){
	   			cancel();
	   			return;
	   		}
	       // Amounts 1 to 5 play the effect that many times at one spot; 0, a missing key (getInt
	       // gives 0) or anything above 5 plays nothing, and the task keeps running.
	       if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	       }
	       else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	       }
	       else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	       }
	       else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	       }
	       else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   w.playEffect(loc, Effect.HAPPY_VILLAGER, 1);
	    	   
	       }
	 }
	}.runTaskTimer(Main.plugin,0,5);
		
		
	}
}
