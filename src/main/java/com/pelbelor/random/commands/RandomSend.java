package com.pelbelor.random.commands;

import com.pelbelor.random.Main;

import java.util.Random;

import org.bukkit.entity.Player;

public class RandomSend {

	private Main m;
	
	public RandomSend(Main m) {
		this.m = m;
	}
	
	public void RandomGenerator(Player p) {
		Random rn = new Random();
		
		// nextInt(6) yields 0 to 5.
		int randomNumber = rn.nextInt(6);
		
		// Reroll until the number lands in the 1-5 range used as config keys
		while (randomNumber == 0) {
			randomNumber = rn.nextInt(6);
		}
		
		String randomString = Integer.toString(randomNumber);
		
		String stringToSay = m.getConfig().getString(randomString);
		
		// chat acts as if the player typed it; a leading "/" runs a command.
		p.chat(stringToSay);
	}
}
