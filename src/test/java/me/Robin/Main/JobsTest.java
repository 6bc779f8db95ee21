/*
 * Each test starts from an empty plugins folder and plays console lines through Console.run, which
 * captures everything ConsoleServer prints. The test then checks that output and the YAML files
 * the plugin saved under plugins/Spigot_-_Trails. Player lines appear as "[name] message", menus
 * as "X opened" followed by one line per filled slot, clicks as "click cancelled, slot: item", and
 * played effects as "effect NAME at x,y,z". Several tests call run a second time, which reloads
 * the plugin's classes but keeps the saved files, to check what survives a restart.
 */
package me.Robin.Main;

import static me.Robin.Main.Console.PREFIX;
import static me.Robin.Main.Console.count;
import static me.Robin.Main.Console.run;
import static me.Robin.Main.Console.saved;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job of ../shared/jobs.md, each from a first start.
 */
class JobsTest {

	/**
	 * Runs before every test, not between the runs inside one test, so files written by a first
	 * run are still there for a second.
	 */
	@BeforeEach
	void firstStart() throws Exception {
		// Deleting the folder gives the plugin a first start; otherwise a chosen trail or a
		// changed permission from another test would leak into this one.
		Console.delete();
	}

	@Test
	void loadWritesDefaultFilesAndEnablePrints() throws Exception {
		// A is not an operator, and Player.hasPermission is true only for operators, so this
		// /trail is refused.
		String out = run("join A", "A /trail");
		assertTrue(out.startsWith(PREFIX + "§2§lSpigot - Trails is Enabled!"));
		// The output ends with the refusal and then the disable line, because run calls onDisable
		// when input runs out.
		assertTrue(out.endsWith("[A] " + PREFIX + " §4No Permissions!\n" + PREFIX + "§2§lSpigot - Trails is Disabled!\n"));
		assertEquals("Trail.Command", saved("Messages.yml").getString("Permission"));
		assertEquals(" §4No Permissions!", saved("Messages.yml").getString("MessageType.PermissionMessage"));
		YamlConfiguration menu = saved("InventoryData.yml");
		// Menu positions in the file count from 1: slot.1 is shown at inventory index 0 and
		// slot.18 at index 17.
		assertEquals(Material.BLAZE_POWDER, menu.getItemStack("slot.1.ItemName").getType());
		assertEquals(Material.BEACON, menu.getItemStack("slot.18.ItemName").getType());
		assertEquals("Insert a Name", menu.getString("slot.18.name"));
		assertTrue(new File("plugins/Spigot_-_Trails/Settingsdata.yml").exists());
		// a folder without Messages.yml gets the defaults too
		new File("plugins/Spigot_-_Trails/Messages.yml").delete();
		// This second start finds the other files in place and must write Messages.yml again.
		assertTrue(run("join A", "A /trail").contains("[A] " + PREFIX + " §4No Permissions!\n"));
		assertEquals("Trail.Command", saved("Messages.yml").getString("Permission"));
	}

	@Test
	void trailOpensTheMenuForPlayersWithThePermission() throws Exception {
		String out = run("join A", "A /trail", "op A", "A /trail");
		// The refusal comes straight before the opened line, so only the /trail sent after "op A"
		// opens the 36-slot menu.
		assertTrue(out.contains("[A] " + PREFIX + " §4No Permissions!\nA opened \"" + PREFIX + "\" (36)\n"));
		// Item lines follow ItemStack.toString: index, material, amount, quoted name, then the
		// lore in brackets.
		assertTrue(out.contains("  0: BLAZE_POWDER x1 \"Insert a Name\" [§8Note Trail]\n"));
		assertTrue(out.contains("  17: BEACON x1 \"Insert a Name\" [§8TileDust Trail]\n"));
		assertTrue(out.contains("  31: REDSTONE x1 \"§4§lSettings\" [§8Change the Settings of you effect!]\n"));
		// The confirmation is sent after the whole menu is printed, so the inventory opens before
		// the message goes out.
		assertTrue(out.contains("  35: ARROW x1 \"§fnext §6page\" [§8Coming soon!]\n[A] " + PREFIX + " §2opening the TrailManager!"));
	}

	@Test
	void helpAnswersHelpAnyWordAndUnknownCommands() throws Exception {
		String out = run("join A", "A /trail help", "A /trail foo", "A /trail foo bar");
		// "help", one unknown word and two unknown words each print the help menu once, giving 3.
		assertEquals(3, count(out, "[A] " + PREFIX + "§6HelpMenu"));
		assertEquals(3, count(out, "[A] §7-This plugin is still in the beta!"));
	}

	@Test
	void messagesListsTheTypesToOperators() throws Exception {
		String out = run("join A", "A /trail messages", "op A", "A /trail messages");
		// Before op the list is refused; after op the header is followed by each message type.
		assertTrue(out.contains("[A] " + PREFIX + " §4No Permissions!\n[A] " + PREFIX + "§6Messages:\n[A] §8-§7PermissionMessage\n"));
		assertTrue(out.contains("[A] §8-§7MessageChangePerm\n"));
	}

	@Test
	void setpermSavesAndTakesEffectAtOnce() throws Exception {
		// The non-operator B opens the menu after setperm noperm, so that value lifts the check;
		// after Trail.Other, B is refused again.
		String out = run("join A", "join B", "op A", "A /trail setperm noperm", "B /trail", "A /trail setperm Trail.Other", "B /trail");
		assertTrue(out.contains("[A] " + PREFIX + " §2§lPermission has been set to: noperm\nB opened"));
		assertTrue(out.endsWith("[B] " + PREFIX + " §4No Permissions!\n" + PREFIX + "§2§lSpigot - Trails is Disabled!\n"));
		assertEquals("Trail.Other", saved("Messages.yml").getString("Permission"));
	}

	@Test
	void setitemPutsTheHeldItemInTheMenuAndKeepsIt() throws Exception {
		// The hold line puts the item in A's hand, and setitem 3 stores it as slot.3, which is
		// shown at index 2.
		String out = run("join A", "op A", "hold A STAINED_GLASS_PANE", "A /trail setitem 3", "A /trail");
		assertTrue(out.contains("[A] " + PREFIX + "§2§lSuccesfully Changed slot: §f3 §2§lto: §fstained_glass_pane\n"));
		assertTrue(out.contains("  2: STAINED_GLASS_PANE x1 \"Insert a Name\" [§8Color Trail]\n"));
		// A fresh start still shows the pane, so it was read back from InventoryData.yml.
		assertTrue(run("join A", "op A", "A /trail").contains("  2: STAINED_GLASS_PANE x1 \"Insert a Name\" [§8Color Trail]\n"));
	}

	@Test
	void renameTurnsAmpersandsIntoColourCodes() throws Exception {
		// The words after the slot become the name, with & turned into §; slot 4 is shown at index
		// 3.
		String out = run("join A", "op A", "A /trail rename 4 &aFire Trail", "A /trail");
		assertTrue(out.contains("[A] " + PREFIX + " §2§lChanged Name slot: 4 to:   §aFire Trail \n"));
		assertTrue(out.contains("  3: ANVIL x1 \"  §aFire Trail \" [§8Water Trail]\n"));
		// As saved, the name keeps two leading spaces and one trailing space, the same as in the
		// chat message and the menu.
		assertEquals("  §aFire Trail ", saved("InventoryData.yml").getString("slot.4.name"));
	}

	@Test
	void setmessageChangesTheMessageFromTheNextStart() throws Exception {
		// A known type is accepted; an unknown type gets the usage line instead.
		String out = run("join A", "op A", "A /trail setmessage PermissionMessage &cNo!", "A /trail setmessage NoSuchType &cNo!");
		assertTrue(out.contains("[A] " + PREFIX + " §2§lSuccesfully Changed!\n[A] " + PREFIX + " §4§l/trail setmessage <Kind of Message> <NewMessage> \n"));
		// The new text is checked only in a second start.
		assertTrue(run("join B", "B /trail").contains("[B] " + PREFIX + "  §cNo! \n"));
	}

	@Test
	void consoleIsRefused() throws Exception {
		// The console sends the command without a slash and is refused because it is not a player.
		assertTrue(run("console trail").contains("[console] " + PREFIX + " §2§lYou must be a Player!\n"));
	}

	@Test
	void eachTrailCanBeChosen() throws Exception {
		// Both arrays are indexed by menu position; positions 13 and 15 both play SPELL but save
		// different keys.
		String[] effects = { "NOTE", "LAVA_POP", "COLOURED_DUST", "WATERDRIP", "WITCH_MAGIC", "FIREWORKS_SPARK", "HEART", "CLOUD", "PARTICLE_SMOKE", "CRIT", "FLYING_GLYPH", "HAPPY_VILLAGER", "PORTAL", "SPELL", "SPLASH", "SPELL", "VOID_FOG", "TILE_DUST" };
		String[] keys = { "note", "lava", "color", "water", "witch", "firework", "heart", "cloud", "darkcloud", "crit", "enchantment", "villagerhappy", "portal", "angryvillager", "splash", "spell", "void", "tiledust" };
		// There are 18 starts, one per position, and the files stay between them, so each start
		// begins with the previous choice saved.
		for (int slot = 0; slot < 18; slot++) {
			// Five ticks hold exactly one play: the task first runs at tick 1, and its next run
			// would be at tick 6.
			String out = run("join A", "op A", "A /trail", "click A " + slot, "tick 5");
			assertTrue(out.contains("[A] " + PREFIX + " §2§lYou Choose the Trail: §r"), "slot " + slot);
			assertTrue(out.contains("click cancelled, " + slot + ": "), "slot " + slot);
			// Every position closes the menu except index 2.
			assertEquals(slot != 2, out.contains("A closed the inventory"), "slot " + slot);
			assertEquals(1, count(out, "effect "), "slot " + slot);
			// Player.getLocation is always 0,64,0, so every effect prints x as 0.0.
			assertTrue(out.contains("effect " + effects[slot] + " at 0.0,"), "slot " + slot);
			assertEquals(keys[slot], saved("TrailChecker.yml").getString("Trail.A.Choosen"));
		}
	}

	@Test
	void settingsItemOpensTheSettings() throws Exception {
		String out = run("join A", "op A", "A /trail", "click A 31");
		// Clicking index 31 opens the 27-slot settings; the pane's durability 14 prints as ":14",
		// and the first opening saves the special trail as disabled.
		assertTrue(out.contains("A opened \"" + PREFIX + "\" (27)\n  4: STAINED_GLASS_PANE:14 x1 \"§6§lSpecial §f§lTrail §c§lDISABLED\"\n  11: BUCKET x1 \"§c§lDisable Trail!\"\n  15: ANVIL x1 \"§f§lAmount §6§lParticles\"\n  22: ARROW x1 \"§4§lBack to the Menu!\"\n[A] " + PREFIX + " §2§lopening the Settings!\nclick cancelled"));
		assertEquals("disabled", saved("Settingsdata.yml").getString("particle.A.Specialtrail"));
	}

	@Test
	void anvilCyclesTheParticleAmount() throws Exception {
		// Index 9 chooses crit. The two anvil clicks raise the amount from 1 to 2 to 3, so the
		// single run in tick 1 plays CRIT three times.
		String out = run("join A", "op A", "A /trail", "click A 9", "A /trail", "click A 31", "click A 15", "click A 15", "tick 1");
		assertTrue(out.contains("click cancelled, 15: ANVIL x2 ") && out.contains("click cancelled, 15: ANVIL x3 "));
		assertEquals(3, count(out, "effect CRIT"));
		assertEquals(3, saved("Settingsdata.yml").getInt("particle.A.amount"));
		// The anvil opens at x3, read back from the file; three clicks give 4, then 5, then wrap
		// to 1.
		out = run("join A", "op A", "A /trail", "click A 31", "click A 15", "click A 15", "click A 15");
		assertTrue(out.contains("  15: ANVIL x3 ") && out.contains("click cancelled, 15: ANVIL x4 ") && out.contains("click cancelled, 15: ANVIL x5 ") && out.contains("click cancelled, 15: ANVIL x1 "));
		assertEquals(1, saved("Settingsdata.yml").getInt("particle.A.amount"));
	}

	@Test
	void bucketDisablesTheTrail() throws Exception {
		// Crit plays once in tick 1. After the bucket, 20 more ticks play nothing, so the count
		// stays at 1.
		String out = run("join A", "op A", "A /trail", "click A 9", "tick 1", "A /trail", "click A 31", "click A 11", "tick 20");
		assertTrue(out.contains("[A] " + PREFIX + " §4§lDisabled All Trails!\nA closed the inventory\n"));
		assertEquals("nothing", saved("TrailChecker.yml").getString("Trail.A.Choosen"));
		assertEquals(1, count(out, "effect CRIT"));
	}

	@Test
	void backArrowReopensTheMenu() throws Exception {
		String out = run("join A", "op A", "A /trail", "click A 31", "click A 22");
		// The back arrow opens the 36-slot menu a second time.
		assertEquals(2, count(out, "A opened \"" + PREFIX + "\" (36)"));
	}

	@Test
	void paneTogglesTheSpecialTrail() throws Exception {
		String out = run("join A", "op A", "A /trail", "click A 31", "click A 4");
		// The pane switches from durability 14 (disabled) to 5 (enabled); the second start reads
		// "enabled" and switches it back.
		assertTrue(out.contains("click cancelled, 4: STAINED_GLASS_PANE:5 x1 \"§6§lSpecial §f§lTrail §a§lENABLED\""));
		assertEquals("enabled", saved("Settingsdata.yml").getString("particle.A.Specialtrail"));
		out = run("join A", "op A", "A /trail", "click A 31", "click A 4");
		assertTrue(out.contains("click cancelled, 4: STAINED_GLASS_PANE:14 x1 \"§6§lSpecial §f§lTrail §c§lDISABLED\""));
		assertEquals("disabled", saved("Settingsdata.yml").getString("particle.A.Specialtrail"));
	}

	@Test
	void leavingResetsTheTrail() throws Exception {
		// After one play in tick 1, quitting resets the choice, and the 20 ticks that follow play
		// no more CRIT.
		String out = run("join A", "op A", "A /trail", "click A 9", "tick 1", "quit A", "tick 20");
		assertEquals("nothing", saved("TrailChecker.yml").getString("Trail.A.Choosen"));
		assertEquals(1, count(out, "effect CRIT"));
	}
}
