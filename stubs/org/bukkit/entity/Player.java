// Stand-in for the Bukkit API: a player online on the stand-in server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name, boolean op) {
		super(name, op);
	}

	public void chat(String message) {
		if (message.startsWith("/")) {
			Bukkit.getServer().dispatch(this, message.substring(1));
		} else {
			// Chat goes straight to everyone, whereas Bukkit first fires a chat event that plugins
			// can change or cancel.
			Bukkit.getServer().broadcast("<" + getName() + "> " + message);
		}
	}
}
