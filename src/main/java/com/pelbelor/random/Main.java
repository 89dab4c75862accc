/*
 * Plugin entry point: enabling it hands the rng command to an RNG executor and saves the config,
 * and getPrefix builds the chat tag that other classes put before their messages.
 */
package com.pelbelor.random;

import com.pelbelor.random.commands.RNG;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	
	public void onEnable() {
		RegisterCommands();
		RegisterEvents();
		RegisterConfig();
	}
 
	public void onDisable() {
		
	}
	
	public void RegisterCommands() {
		Bukkit.getServer().getPluginCommand("rng").setExecutor(new RNG(this));
	}
	
	public void RegisterEvents() {
		
	}
	
	public String getPrefix() {
		return ChatColor.GRAY + "[" + ChatColor.YELLOW + "RNG" + ChatColor.GRAY + "] ";
	}
	
	public void RegisterConfig() {
		// Copies the bundled defaults into the loaded config so that saveConfig writes them out.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
