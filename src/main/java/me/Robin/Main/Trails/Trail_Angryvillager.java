/*
 * Schedules a repeating task that plays the SPELL effect two blocks above a player while their
 * stored trail choice is "angryvillager". The choice and the per-player particle amount are read
 * fresh on every run, under keys built from the player's name.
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

public class Trail_Angryvillager {

	public static void onAngryVillager(final Player p){
		// The task starts immediately and repeats every 5 ticks, since runTaskTimer gets a delay
		// of 0 and a period of 5. Nothing here tracks earlier calls, so each call adds another
		// task.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				Location loc = p.getLocation().add(0, 2, 0);
				// The world is looked up by the name of the player's current world on each run, so
				// after a world change the effects follow the player.
				World w = Bukkit.getWorld(p.getWorld().getName());
				// Kept running only while the stored choice is "angryvillager". cancel() ends
				// later runs, and return ends this one.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("angryvillager")) {
					cancel();
					return;
			}
				
			// For example, an amount of 3 fails two checks, matches the third, and plays SPELL
			// three times in this run. A value outside 1 to 5 plays nothing, and the task keeps
			// going.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				 w.playEffect(loc, Effect.SPELL, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				 w.playEffect(loc, Effect.SPELL, 1);
				 w.playEffect(loc, Effect.SPELL, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				 w.playEffect(loc, Effect.SPELL, 1);
				 w.playEffect(loc, Effect.SPELL, 1);
			     w.playEffect(loc, Effect.SPELL, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				 w.playEffect(loc, Effect.SPELL, 1);
				 w.playEffect(loc, Effect.SPELL, 1);
			     w.playEffect(loc, Effect.SPELL, 1);
			     w.playEffect(loc, Effect.SPELL, 1);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				 w.playEffect(loc, Effect.SPELL, 1);
				 w.playEffect(loc, Effect.SPELL, 1);
			     w.playEffect(loc, Effect.SPELL, 1);
			     w.playEffect(loc, Effect.SPELL, 1);
			     w.playEffect(loc, Effect.SPELL, 1);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
