/*
 * Starts a repeating task that shows spell effects two blocks above a player, running at once and
 * then every 5 ticks. Each run reads the player's chosen trail in TrailCheckAPI.yaml and cancels
 * the task once it is not "spell"; a missing trail key gives null there and the check throws.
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

public class Trail_Spell {
	
	public static void onSpell(final Player p){
		new BukkitRunnable() {
			
			@Override
			public void run() {

			      // Taken fresh on each run, before the trail check, so the effect follows the
			      // player; the world is looked up again by the name of the player's world.
			      Location loc = p.getLocation().add(0,2,0);
			      World w = Bukkit.getWorld(p.getWorld().getName());
			      // cancel() stops later runs; return keeps this tick from playing its effects.
			      if(!(TrailCheckAPI.yaml.getString("Trail."+ p.getName() + ".Choosen")).equals("spell")){
				  cancel();
				  return;
			      }
			      // Amounts 1 to 5 play that many effects; any other value, 0 for a missing key
			      // included, plays none but the task keeps running.
			      if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
			    	  w.playEffect(loc, Effect.SPELL, 1);
			      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			      }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			    	  w.playEffect(loc, Effect.SPELL, 1);
			      }
			      
			}
		}.runTaskTimer(Main.plugin,0,5);
	}
}
