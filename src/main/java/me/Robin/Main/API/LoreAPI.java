/*
 * Holds eighteen lore texts, numbered 1 to 18 like the slot keys in InventoryData.yml, each naming
 * a trail type. Each string starts with the section sign and colour code 8, so chat and item lore
 * render it in dark grey. The fields are public, static and not final, so any code can replace
 * them.
 */
package me.Robin.Main.API;

public class LoreAPI {
	public static String loreItem1 = "\2478Note Trail";
	public static String loreItem2 = "\2478Lava Trail";
	public static String loreItem3 = "\2478Color Trail";
	public static String loreItem4 = "\2478Water Trail";
	public static String loreItem5 = "\2478Witch Trail";
	public static String loreItem6 = "\2478Firework Trail";
	public static String loreItem7 = "\2478Heart Trail";
	public static String loreItem8 = "\2478Cloud Trail";
	public static String loreItem9 = "\2478DarkCloud Trail";
	public static String loreItem10 = "\2478Crit Trail";
	public static String loreItem11 = "\2478Enchantment Trail";
	public static String loreItem12 = "\2478Happy Villager Trail";
	public static String loreItem13 = "\2478portal trail";
	public static String loreItem14 = "\2478Angry Villager Trail";
	public static String loreItem15 = "\2478Waterdrip Trail";
	public static String loreItem16 = "\2478Bubble Trail";
	public static String loreItem17 = "\2478Void Trail";
	public static String loreItem18 = "\2478TileDust Trail";
}
