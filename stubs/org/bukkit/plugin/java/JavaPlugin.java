// Stand-in for the Bukkit API: a plug-in and its config.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		return Bukkit.getServer().config;
	}

	/**
	 * Bukkit logs a failed save, but here the UncheckedIOException from save propagates to the
	 * caller.
	 */
	public void saveConfig() {
		getConfig().save();
	}
}
