/*
 * Starts a repeating task that shows tile-dust effects two blocks above a player, running at once
 * and then every 5 ticks. Each run reads the player's chosen trail in TrailCheckAPI.yaml and
 * cancels the task once it is not "tiledust"; a missing key gives null and the check throws.
 * Otherwise the player's amount in ClickeventSettings.yaml sets how many effects that run plays.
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

public class Trail_TileDust {
	
	/**
	 * Each call starts its own task for p, so repeated calls stack tasks that each play dust.
	 */
	public static void onDust(final Player p){
		
		
		new BukkitRunnable() {			
			@Override
			public void run() {
		      // Taken again every run, so the dust stays two blocks above wherever the player now
		      // is.
		      Location loc = p.getLocation().add(0,2,0);
		      World w = Bukkit.getWorld(p.getWorld().getName());
		      // cancel() stops only later runs; return keeps the effects of this tick from playing.
		      if(!(TrailCheckAPI.yaml.getString("Trail."+ p.getName() + ".Choosen")).equals("tiledust")){
		    	  cancel();
		    	  return;
		      }
		      // Amounts 1 to 5 play that many effects at one spot; any other value, 0 for a
		      // missing key included, plays none.
		      if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
				     w.playEffect(loc, Effect.TILE_DUST, 1);
			   }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
			   }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
			   }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
			   }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1);
				     w.playEffect(loc, Effect.TILE_DUST, 1); 
				     w.playEffect(loc, Effect.TILE_DUST, 1);
			   }
		}
		}.runTaskTimer(Main.plugin,0,5);
}
}
