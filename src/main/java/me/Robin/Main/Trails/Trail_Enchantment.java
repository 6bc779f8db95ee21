/*
 * Schedules a task for a player that plays flying glyph effects two blocks above them every 5
 * ticks while their stored trail choice is "enchantment". Unlike most trails here, it shifts the
 * location inside each branch with add and subtract, using the offsets x, y and z. The amount
 * setting chooses how many glyphs each run plays.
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

public class Trail_Enchantment {

	public static void onEnchantment(final Player p){
		// A delay of 0 and a period of 5 ticks start this at once and repeat it every fifth tick.
		// Each call to onEnchantment starts another independent task.
		new BukkitRunnable(){
			 @Override
			 public void run() {
				// Taken again at the start of every run, so the add and subtract below act on a
				// location fresh for that run, and the offset cannot pile up across runs.
				Location loc = p.getLocation();
				World w = Bukkit.getWorld(p.getWorld().getName());
				// Offsets applied in each branch: 0, 2, 0 lifts the effect two blocks straight up.
				double x = 0;
				double y = 2;
				double z = 0;
				// Only a stored choice of "enchantment" keeps the task going. cancel() stops later
				// runs, and return ends this one.
				if(!TrailCheckAPI.yaml.getString("Trail."+p.getName()+".Choosen").equals("enchantment")) {
					cancel();
					return;
			}
				
			// For example, a player at y 64 gives glyphs at y 66 after add, and subtract brings
			// loc back to 64. Amounts outside 1 to 5 skip every branch, so no offset and no glyph
			// happen that run.
			if (ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 1) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
				 loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 2) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
				 loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 3) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 4) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     loc.subtract(x, y, z);
			} else if 
				(ClickeventSettings.yaml.getInt("particle."+p.getName()+".amount") == 5) {
				loc.add(x, y, z);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
				 w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     w.playEffect(loc, Effect.FLYING_GLYPH, 1);
			     loc.subtract(x, y, z);
			}
			}
		}.runTaskTimer(Main.plugin, 0, 5);
	}
}
