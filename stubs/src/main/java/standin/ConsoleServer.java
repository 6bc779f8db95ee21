// Stand-in for the Minecraft server, not a server: it loads one plugin by its plugin.yml, gives it
// one world, and plays players from console lines. See the README for the lines it takes.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	/**
	 * java -jar bukkit-standin.jar PLUGIN_JAR, from the folder that holds (or gets) plugins/.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/**
	 * Starts the plugin, plays the console lines until stop or the end of input, then stops it.
	 * Each run loads the plugin's classes afresh, as a restarted server does.
	 */
	@SuppressWarnings("unchecked")
	public static void run(File pluginFile, BufferedReader in) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		try (URLClassLoader loader = new PluginClassLoader(pluginFile.toURI().toURL())) {
			Map<String, Object> description;
			try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(yml);
			}
			new File("plugins").mkdirs();
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
			plugin.init(new File("plugins", (String) description.get("name")), ((Map<String, Object>) description.get("commands")).keySet());
			plugin.onLoad();
			plugin.onEnable();
			Map<String, Player> players = new HashMap<>();
			CommandSender console = message -> System.out.println("[console] " + message);
			for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
				String[] words = line.trim().split(" +");
				try {
					if (words[0].equals("join")) {
						players.put(words[1], new Player(words[1], server.getWorld("world")));
					} else if (words[0].equals("op")) {
						players.get(words[1]).setOp(true);
					} else if (words[0].equals("hold")) {
						players.get(words[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2])));
					} else if (words[0].equals("console")) {
						dispatch(plugin, console, Arrays.copyOfRange(words, 1, words.length));
					} else if (words[0].equals("click") && players.get(words[1]).getOpenInventory() == null) {
						System.out.println(words[1] + " has no inventory open");
					} else if (words[0].equals("click")) {
						Inventory inventory = players.get(words[1]).getOpenInventory();
						int slot = Integer.parseInt(words[2]);
						InventoryClickEvent event = new InventoryClickEvent(players.get(words[1]), inventory, inventory.getItem(slot));
						server.getPluginManager().callEvent(event);
						System.out.println("click " + (event.isCancelled() ? "cancelled" : "not cancelled") + (inventory.getItem(slot) != null ? ", " + slot + ": " + inventory.getItem(slot) : ""));
					} else if (words[0].equals("tick")) {
						for (int i = Integer.parseInt(words[1]); i > 0; i--) {
							server.tick();
						}
					} else if (words[0].equals("quit")) {
						server.getPluginManager().callEvent(new PlayerQuitEvent(players.remove(words[1])));
					} else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(words[0])) {
						words[1] = words[1].substring(1);
						dispatch(plugin, players.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
					} else if (!words[0].isEmpty()) {
						System.out.println("Unknown console line: " + line);
					}
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
			plugin.onDisable();
		}
	}

	private static void dispatch(JavaPlugin plugin, CommandSender sender, String[] words) {
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * Looks in the plugin first, so that every run gets the plugin's classes, and their static
	 * state, afresh even when they are on the class path too (as in the plugin's tests).
	 */
	private static class PluginClassLoader extends URLClassLoader {
		PluginClassLoader(URL url) {
			super(new URL[] { url }, ConsoleServer.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) {
					return loaded;
				}
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}
	}
}
