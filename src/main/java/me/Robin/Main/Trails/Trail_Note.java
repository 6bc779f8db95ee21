/*
 * Starts a repeating task that shows note effects two blocks above a player, running at once and
 * then every 5 ticks until the player's chosen trail in TrailCheckAPI.yaml stops being "note". The
 * number of notes per run comes from the player's amount in ClickeventSettings.yaml.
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

public class Trail_Note {

	/**
	 * Each call starts its own task for p, so calling it twice gives two tasks that play notes
	 * side by side.
	 */
	public static void onNote(final Player p){
	 
	new BukkitRunnable() {
		
		@Override
		public void run() {
			 
			// Once another trail is chosen, the task cancels itself and plays nothing. A missing
			// key gives null, and the call throws here.
			if((TrailCheckAPI.yaml.getString("Trail."+ p.getName() + ".Choosen")).equals("note")){
		    // Position and world are read only after the trail check passes, fresh on each run, so
		    // the notes follow the player.
		    Location loc = p.getLocation().add(0,2,0);
		    World w = Bukkit.getWorld(p.getWorld().getName());
		    // Amounts 1 to 5 play that many notes at one spot; 0, a missing key or anything above
		    // 5 plays none.
		    if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 1){
		    	w.playEffect(loc, Effect.NOTE, 1);
		    }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 2){
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 3){
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 4){
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    }else if(ClickeventSettings.yaml.getInt("particle." + p.getName() + ".amount") == 5){
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	w.playEffect(loc, Effect.NOTE, 1);
		    	
		    }
		    
		    
		    
		} else {
			cancel();
		}
}
	}.runTaskTimer(Main.plugin,0,5);
}
	}
