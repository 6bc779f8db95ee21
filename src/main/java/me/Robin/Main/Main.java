package me.Robin.Main;

import me.Robin.Main.API.FilesAPI;
import me.Robin.Main.API.MessageAPI;
import me.Robin.Main.Commands.Command_Trail;
import me.Robin.Main.Events.ClickEvent;
import me.Robin.Main.Events.ClickeventSettings;
import me.Robin.Main.Events.LeftEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * The constructor stores this instance in the static plugin field so that MessageAPI.File can
	 * reach the data folder during onLoad, before onEnable runs.
	 */
	public Main() {
		plugin = this;
	}

	public static Plugin plugin;

	/**
	 * File() runs first because it is the call that creates the plugin data folder.
	 */
	public void onLoad() {
		MessageAPI.File();
		FilesAPI.MakeBlockData();
		ClickeventSettings.onCreateFile();
	}

	public void onEnable() {

		System.out.println(MessageAPI.onEnableMessage);
		onRegisterEvents();
		getCommand("trail").setExecutor(new Command_Trail());
	}

	public void onDisable() {
		System.out.println(MessageAPI.onDisableMessage);

	}

	public void onRegisterEvents() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new ClickEvent(), this);
		pm.registerEvents(new ClickeventSettings(), this);
		pm.registerEvents(new LeftEvent(), this);
	}
}
