/*
 * Sends the fixed help list for /trail, one chat line per sub-command. Only the first line uses
 * MessageAPI.prefix, and the rest are hard-coded texts. Command_Trail calls it for help, for
 * unknown sub-commands and for non-operators who give three or more arguments.
 */
package me.Robin.Main.Commands;

import me.Robin.Main.API.MessageAPI;

import org.bukkit.entity.Player;

public class SubCommand_Help {
	public static void onSendHelp(Player p) {
		p.sendMessage(MessageAPI.prefix + "\2476HelpMenu");
		p.sendMessage("\2478-/\2476trail rename \2477<slot of item> <new name>");
		p.sendMessage("\2478-/\2476trail setmessage \2477<messagetype> <new Message>");
		p.sendMessage("\2478-/\2476trail setperm \2477<new Permission> or <noperm>");
		p.sendMessage("\2478-/\2476trail setitem \2477<slot> it takes the item in your hand!");
		p.sendMessage("\2478-/\2476trail help \2477open this help menu!");
		p.sendMessage("\2478-/\2476trail \2477open a trail menu!");
		p.sendMessage("\2478-/\2476trail messages \2477shows te messages you can change!");
		p.sendMessage("\2477-Type noperm to set the permission to null");
		p.sendMessage("\2477-This plugin is still in the beta!");
	}
}
