// Stand-in for the Bukkit API: a YAML file over the defaults bundled in the jar.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = read(defaults);
		this.values = read(file.exists() ? new FileInputStream(file) : null);
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		Map<String, Object> map = new LinkedHashMap<>();
		try (in) {
			Map<?, ?> yaml = in == null ? null : new Yaml().load(in);
			if (yaml != null) {
				yaml.forEach((key, value) -> map.put(String.valueOf(key), value));
			}
		}
		return map;
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	/**
	 * Keys are matched literally, whereas Bukkit treats dots in a key as a path into nested
	 * sections.
	 */
	public String getString(String key) {
		return Objects.toString(values.getOrDefault(key, defaults.get(key)), null);
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	/**
	 * Bukkit's save takes a file and throws IOException; this one writes its own file and wraps
	 * failures in UncheckedIOException.
	 */
	public void save() {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.writeString(file.toPath(), new Yaml(options).dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
