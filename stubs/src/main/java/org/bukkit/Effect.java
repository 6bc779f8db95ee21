// Stand-in for the Bukkit API: only the effects this plugin plays.
package org.bukkit;

public enum Effect {
	CLOUD, COLOURED_DUST, CRIT, FIREWORKS_SPARK, FLYING_GLYPH, HAPPY_VILLAGER, HEART, LAVA_POP, NOTE, PARTICLE_SMOKE, PORTAL, SPELL, SPLASH, TILE_DUST, VOID_FOG, WATERDRIP, WITCH_MAGIC
}
