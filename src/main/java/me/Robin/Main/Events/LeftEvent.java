/*
 * When a player quits, clears their chosen trail in TrailCheckAPI's YAML and saves that file at
 * once.
 */
package me.Robin.Main.Events;

import java.io.IOException;

import me.Robin.Main.API.TrailCheckAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeftEvent implements Listener{
	
	@EventHandler
	public void onLeft(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Same value the settings menu's disable button writes.
		TrailCheckAPI.yaml.set("Trail." +  p.getName() + ".Choosen" , "nothing"); 	
		try {
			TrailCheckAPI.yaml.save(TrailCheckAPI.file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
	}
}
