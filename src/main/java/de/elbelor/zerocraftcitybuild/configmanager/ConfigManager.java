/*
 * Creates the plugin's YAML files with placeholder values on first run, then copies their values
 * into the static fields of Data. checkFiles must run before loadFiles so that the defaults exist
 * before they are read. checkFiles writes scoreboard.yml, messages.yml, permission.yml and
 * spawn.yml only when a file is missing, so values a user has edited are never overwritten.
 * loadFiles reads all four files and assigns each key to its matching Data field.
 */
package de.elbelor.zerocraftcitybuild.configmanager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

	public static void checkFiles() {

		// The path is relative to the server's working directory, and File treats the doubled
		// slashes the same as single ones.
		File folder = new File("plugins//CityBuild");

		if (!folder.exists()) {
			// mkdir creates only the CityBuild folder itself, not a missing parent, and its result
			// is not checked.
			folder.mkdir();
		}

		File file1 = new File("plugins//CityBuild//scoreboard.yml");

		if (!file1.exists()) {

			try {
				// The empty file is created first and cfg.save then writes the defaults into it.
				// An IOException in either step is only printed, and the remaining files are still
				// checked.
				file1.createNewFile();

				YamlConfiguration cfg = new YamlConfiguration();

				cfg.set("CityBuild", "Name");
				cfg.set("Discord", "Discord");
				cfg.set("Name", "DeinServer.net");

				cfg.save(file1);

			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		File file2 = new File("plugins//CityBuild//messages.yml");

		if (!file2.exists()) {

			try {
				file2.createNewFile();

				YamlConfiguration cfg = new YamlConfiguration();

				cfg.set("Prefix", "Prefix");

				cfg.save(file2);

			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		File file3 = new File("plugins//CityBuild//permission.yml");

		if (!file3.exists()) {

			try {
				file3.createNewFile();

				YamlConfiguration cfg = new YamlConfiguration();

				cfg.set("Spieler", "DeineSpielerPermission");
				cfg.set("Builder", "DeineBuilderPermission");
				cfg.set("Dev", "DeineDevPermission");
				cfg.set("Owner", "DeineOwnerPermission");
				cfg.set("Heal", "DeineHealPermission");
				cfg.set("Fly", "DeineFlyPermission");
				cfg.set("Ping", "DeinePingPermission");
				cfg.set("PingOthers", "DeinePingOthersPermission");
				cfg.set("SetWarp", "DeineSetWarpPermission");
				cfg.set("Time", "DeineSetTimePermission");

				cfg.save(file3);

			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		File file4 = new File("plugins//CityBuild//spawn.yml");

		if (!file4.exists()) {

			try {
				file4.createNewFile();

				YamlConfiguration cfg = new YamlConfiguration();

				cfg.set("SpawnWorld", "DeineSpawnWelt");

				cfg.save(file4);

			} catch (IOException e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * A key missing from its file leaves the matching Data field null, because getString is called
	 * without a default.
	 */
	public static void loadFiles() {

		File file1 = new File("plugins//CityBuild//spawn.yml");
		File file2 = new File("plugins//CityBuild//permission.yml");
		File file3 = new File("plugins//CityBuild//messages.yml");
		File file4 = new File("plugins//CityBuild//scoreboard.yml");

		// file4 is scoreboard.yml, since the file variables here are numbered in the reverse order
		// of checkFiles.
		YamlConfiguration cfg1 = YamlConfiguration.loadConfiguration(file4);

		Data.ScoreBoard = cfg1.getString("CityBuild");
		Data.Discord = cfg1.getString("Discord");
		Data.Name = cfg1.getString("Name");

		YamlConfiguration cfg2 = YamlConfiguration.loadConfiguration(file3);

		Data.Prefix = cfg2.getString("Prefix");

		YamlConfiguration cfg3 = YamlConfiguration.loadConfiguration(file2);

		Data.Owner = cfg3.getString("Owner");
		Data.Spieler = cfg3.getString("Spieler");
		Data.Dev = cfg3.getString("Dev");
		Data.Builder = cfg3.getString("Builder");
		Data.Heal = cfg3.getString("Heal");
		Data.Fly = cfg3.getString("Fly");
		Data.Ping = cfg3.getString("Ping");
		Data.PingOthers = cfg3.getString("PingOthers");
		// SetWarp is the node that the set commands check before they save a location.
		Data.SetWarp = cfg3.getString("SetWarp");
		Data.Time = cfg3.getString("Time");

		YamlConfiguration cfg4 = YamlConfiguration.loadConfiguration(file1);

		Data.SpawnWorld = cfg4.getString("SpawnWorld");

	}

}
