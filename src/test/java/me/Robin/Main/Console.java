package me.Robin.Main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;

import standin.ConsoleServer;

/**
 * Starts the plugin from target/classes on the stand-in server, as the README's start command
 * does, in the tests' working directory target/run.
 */
final class Console {
	static final String PREFIX = "§8[§6§lSpigot §8- §f§lTrail§8] ";

	private Console() {
	}

	/**
	 * One server start: plays the lines, stops, and gives back what it printed.
	 */
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			ConsoleServer.run(new File("../classes"), new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	static void delete() throws IOException {
		Path plugins = new File("plugins").toPath();
		if (Files.exists(plugins)) {
			try (Stream<Path> paths = Files.walk(plugins)) {
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}

	static YamlConfiguration saved(String file) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Spigot_-_Trails/" + file));
	}

	static int count(String text, String part) {
		return text.split(Pattern.quote(part), -1).length - 1;
	}
}
