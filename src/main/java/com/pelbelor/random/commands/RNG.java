/*
 * Handles /rng for players only and acts on the first argument: no argument or help lists the help
 * lines, set stores a slot's text through RandomSetter, and send makes a named online player chat
 * a random configured line through RandomSend.
 */
package com.pelbelor.random.commands;

import com.pelbelor.random.Main;
import com.pelbelor.random.utilities.GetHelp;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RNG implements CommandExecutor {

	private Main m;

	public RNG(Main m) {
		this.m = m;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(m.getPrefix() + "You need to be a player to execute this command!");
			return true;
		}

		if (args.length == 0) {
			Player p = (Player) sender;
			
			new GetHelp(m).SendHelp(p);
			return true;
		}

		Player p = (Player) sender;
		
		if (args[0].equalsIgnoreCase("set")) {
			if (args.length < 3) {
				p.sendMessage(m.getPrefix() + "Usage | /rng set [1-5] [Command to say]");
			}

			else if (p.hasPermission("rng.set")) {
				// For /rng set 2 say hi there, args[1] is 2 and the words from index 2 onward join
				// into say hi there.
				new RandomSetter(m).ConfigSetter(args[1], String.join(" ", Arrays.copyOfRange(args, 2, args.length)), p);
			}

			else {
				p.sendMessage(m.getPrefix() + ChatColor.RED + "You do not have the required permissions to perform this!");
			}
		}
	
		else if (args[0].equalsIgnoreCase("help")) {		
			new GetHelp(m).SendHelp(p);
		}
		
		else if (args[0].equalsIgnoreCase("send")) {
			if (args.length == 1) {
				p.sendMessage(m.getPrefix() + "Usage | /rng send [name]");
			}
	
			else if (p.hasPermission("rng.send")) {
				try {
					Player target = Bukkit.getPlayer(args[1]);
					
					// If no online player matches, target is null, so getName throws before
					// anything is sent and the catch below reports it.
					p.sendMessage(m.getPrefix() + "Sending a random number to " + target.getName() + ".");
					new RandomSend(m).RandomGenerator(target);
				}
				
				// Bukkit.getPlayer returns null when no online player matches the name
				catch (NullPointerException NPE) {
					p.sendMessage(m.getPrefix() + "Please input a proper players name.");
				}
			}
			else {
				p.sendMessage(m.getPrefix() + ChatColor.RED + "You do not have the required permissions to perform this!");
			}
		}
		
		// Every path returns true, including unknown subcommands that get no reply, so Bukkit
		// never shows the command's usage text.
		return true;
	}
}
