/*
 * Stores the given text under config key 1 to 5 and saves it at once, so RandomSend can later read
 * it by number.
 */
package com.pelbelor.random.commands;

import com.pelbelor.random.Main;

import org.bukkit.entity.Player;

public class RandomSetter {

	private Main m;
	
	public RandomSetter(Main m) {
		this.m = m;
	}
	
	public void ConfigSetter(String number, String command, Player p) {
		// Only the exact strings 1 to 5 pass, so input such as 01 or 6 gets the error message.
		if (number.equalsIgnoreCase("1") || number.equalsIgnoreCase("2") ||
				number.equalsIgnoreCase("3") || number.equalsIgnoreCase("4") || number.equalsIgnoreCase("5")) {
			p.sendMessage(m.getPrefix() + number + " has been set to " + command + ".");
			
			m.getConfig().set(number, command);
			m.saveConfig();
		}
		else {
			p.sendMessage("Please input a number from 1-5");
		}
	}
}
