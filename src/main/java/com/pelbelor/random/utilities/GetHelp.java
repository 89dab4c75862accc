/*
 * Adds three prefixed help lines to helpStrings and then sends every entry in that list to the
 * player.
 */
package com.pelbelor.random.utilities;

import com.pelbelor.random.Main;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class GetHelp {

	private Main m;
	
	public GetHelp(Main m) {
		this.m = m;
	}
	
	/**
	 * The list is never cleared, so a second SendHelp on the same instance sends six lines, while
	 * RNG's new instance per call sends three.
	 */
	public ArrayList<String> helpStrings = new ArrayList<String>();
	
	public void SendHelp(Player p) {
		helpStrings.add(m.getPrefix() + "/rng help" + " | " + "Brings up this menu.");
		helpStrings.add(m.getPrefix() + "/rng set [1-5] [command/message]" + " | " + "Sets the number to a certain command.");
		helpStrings.add(m.getPrefix() + "/rng send [player]" + " | " + "Starts the random number generator on certain player.");
		
		for (String s: helpStrings) {
			p.sendMessage(s);
		}
	}

}
