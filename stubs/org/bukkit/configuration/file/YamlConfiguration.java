// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** Empty for a missing or unreadable file. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> map = new Yaml().load(in);
				if (map != null) {
					cfg.root = map;
				}
			} catch (Exception e) {
				System.out.println("Could not load " + file + ": " + e);
			}
		}
		return cfg;
	}
}
