/*
 * Starts every test from an empty plugins folder, like the job tests, and checks the refusals and
 * the timing of trail tasks. The timing tests count "effect" lines over a known number of ticks. A
 * task plays at the first tick after the click and then every fifth tick, so any extra task shows
 * up as extra lines.
 */
package me.Robin.Main;

import static me.Robin.Main.Console.PREFIX;
import static me.Robin.Main.Console.count;
import static me.Robin.Main.Console.run;
import static me.Robin.Main.Console.saved;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The refusals and the trail rules that the jobs rest on.
 */
class RulesTest {

	@BeforeEach
	void firstStart() throws Exception {
		Console.delete();
	}

	@Test
	void operatorCommandsRefuseOthersAndBadInput() throws Exception {
		// B is not an operator, so setitem and setperm are refused and rename gives the help menu.
		// A's setitem 3 with an empty (AIR) hand is refused, and position 19 is rejected with the
		// usage lines.
		String out = run("join A", "join B", "op A", "hold B BEACON", "B /trail setitem 3", "B /trail setperm noperm", "B /trail rename 3 x", "A /trail setitem 3", "hold A BEACON", "A /trail setitem 19", "A /trail rename 19 x");
		assertEquals(2, count(out, "[B] " + PREFIX + " §4No Permissions!"));
		assertTrue(out.contains("[B] " + PREFIX + "§6HelpMenu"));
		assertTrue(out.contains("[A] " + PREFIX + "§4§lYou cannot use a airblock!\n[A] " + PREFIX + "§4§l/trail setitem <slot> use item in hand!\n[A] " + PREFIX + " §4§l/trail rename <slot> <Name>\n"));
		assertEquals("Trail.Command", saved("Messages.yml").getString("Permission"));
		// After all these refusals, slot 3 still holds the default bucket and its default name.
		assertEquals(Material.BUCKET, saved("InventoryData.yml").getItemStack("slot.3.ItemName").getType());
		assertEquals("Insert a Name", saved("InventoryData.yml").getString("slot.3.name"));
	}

	@Test
	void choosingAnotherTrailStopsTheOldOne() throws Exception {
		String out = run("join A", "op A", "A /trail", "click A 9", "tick 10", "A /trail", "click A 10", "tick 20");
		// crit plays at ticks 1 and 6; at 11 it sees the new choice and cancels without playing
		assertEquals(2, count(out, "effect CRIT"));
		// The enchantment task chosen after tick 10 plays at the 1st, 6th, 11th and 16th of the
		// next 20 ticks, giving 4.
		assertEquals(4, count(out, "effect FLYING_GLYPH"));
		// the note trail stops as well, so choosing it again runs one task
		out = run("join A", "op A", "A /trail", "click A 0", "tick 1", "A /trail", "click A 9", "tick 5", "A /trail", "click A 0", "tick 10");
		// Note plays once in the first tick, then twice in the last 10 ticks (1st and 6th), giving
		// 1 + 2 = 3.
		assertEquals(3, count(out, "effect NOTE"));
	}

	@Test
	void everyPlayerCanChooseATrail() throws Exception {
		// A opens the menu but does not click; B and C each get their own task, and each plays
		// once in one tick.
		String out = run("join A", "join B", "join C", "op A", "op B", "op C", "A /trail", "B /trail", "C /trail", "click B 9", "click C 10", "tick 1");
		assertEquals("crit", saved("TrailChecker.yml").getString("Trail.B.Choosen"));
		assertEquals("enchantment", saved("TrailChecker.yml").getString("Trail.C.Choosen"));
		assertEquals(1, count(out, "effect CRIT"));
		assertEquals(1, count(out, "effect FLYING_GLYPH"));
	}

	@Test
	void choosingTheSameTrailAgainStartsNothing() throws Exception {
		// The second pick of crit is refused and closes the menu. Ten ticks at a period of 5 give
		// 2 CRIT lines, so only one task runs.
		String out = run("join A", "op A", "A /trail", "click A 9", "A /trail", "click A 9", "tick 10");
		assertTrue(out.contains("[A] " + PREFIX + " §4§lYou Already Choose this Trail!\nA closed the inventory\n"));
		assertEquals(2, count(out, "effect CRIT"));
	}

	@Test
	void nextPageArrowStaysInTheMenu() throws Exception {
		// The next-page arrow cancels the click without closing the menu.
		String out = run("join A", "op A", "A /trail", "click A 35");
		assertTrue(out.contains("click cancelled, 35: ARROW x1 \"§fnext §6page\""));
		assertFalse(out.contains("closed the inventory"));
	}
}
