// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	/** The name in plugin.yml, set by the server as it loads the plug-in. */
	public String name;
	private FileConfiguration config;

	public void onEnable() {
	}

	/** Null for a name that plugin.yml does not list. */
	public PluginCommand getCommand(String name) { return Bukkit.server.commands.get(name.toLowerCase()); }
	private File configFile() { return new File("plugins/" + name + "/config.yml"); }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile());
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			System.out.println("Could not save " + configFile() + ": " + e);
		}
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(Bukkit.server.plugin); }
}
