// Stand-in for a Minecraft server and the Bukkit API's access to it.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Bukkit server;
	public FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE", true);

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, ?>) description.get("commands")).keySet().forEach(name -> server.commands.put(name, new Command()));
		Class<?> main = Class.forName((String) description.get("main"));
		server.config = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"), main.getResourceAsStream("/config.yml"));
		JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] chat = line.split(": ", 2);
			if (chat.length == 2 && chat[0].matches("\\w+")) {
				server.players.computeIfAbsent(chat[0], name -> new Player(name, Arrays.asList(args).contains(name))).chat(chat[1]);
			} else {
				server.dispatch(server.console, line);
			}
		}
		plugin.onDisable();
	}

	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Only an exact name that has already chatted is found, whereas Bukkit's getPlayer also
	 * matches a case-insensitive name prefix.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			// The executor's result is dropped here, whereas Bukkit sends the usage text from
			// plugin.yml when onCommand returns false.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void broadcast(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		console.sendMessage(message);
	}
}
