/*
 * Shows operators the message type names that /trail setmessage accepts as its second argument,
 * and sends the no-permission text to everyone else.
 */
package me.Robin.Main.Commands;

import me.Robin.Main.API.MessageAPI;

import org.bukkit.entity.Player;

public class SubCommand_Messages {
	/**
	 * Operator only. Lists the message type names, which match the MessageType keys that
	 * MessageAPI.File writes.
	 */
	public static void onMessages(Player p) {
		if (p.isOp()) {
			p.sendMessage(MessageAPI.prefix + "\2476Messages:");
			p.sendMessage("\2478-\2477PermissionMessage");
			p.sendMessage("\2478-\2477ChoosenTrail");
			p.sendMessage("\2478-\2477AlreadyChoosenTrail");
			p.sendMessage("\2478-\2477ConsoleMessage");
			p.sendMessage("\2478-\2477OpenInventoryMessage");
			p.sendMessage("\2478-\2477OpenSettingInventoryMessage");
			p.sendMessage("\2478-\2477DisableTrailMessage");
			p.sendMessage("\2478-\2477incorrectCommand");
			p.sendMessage("\2478-\2477incorrectsubCommand");
			// The list is hard-coded, so a MessageType key added in MessageAPI.File shows here
			// only once a line is added for it.
			p.sendMessage("\2478-\2477MessageChangePerm");

		} else {
			p.sendMessage(MessageAPI.noPerm);
		}
	}
}
