/*
 * Serves as the plugin's entry point. onEnable stores this instance in static fields, prepares and
 * loads the config files, and builds message strings from the loaded prefix. It then binds each
 * command to its executor, registers the event listeners and starts the scoreboard animation. The
 * order matters, because the prefix-based strings read Data.Prefix, which is set only by
 * loadFiles. Other classes reach the plugin through getPlugin or getInstance, and both return null
 * before onEnable runs.
 */
package de.elbelor.zerocraftcitybuild.main;

import de.elbelor.zerocraftcitybuild.config.Setfarmwelt;
import de.elbelor.zerocraftcitybuild.config.Setplots;
import de.elbelor.zerocraftcitybuild.config.Setspawn;
import de.elbelor.zerocraftcitybuild.configmanager.ConfigManager;
import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.player.Antideathmessage;
import de.elbelor.zerocraftcitybuild.player.Fly;
import de.elbelor.zerocraftcitybuild.player.Heal;
import de.elbelor.zerocraftcitybuild.player.Joinspawn;
import de.elbelor.zerocraftcitybuild.player.Nofalldamaga;
import de.elbelor.zerocraftcitybuild.player.Ping;
import de.elbelor.zerocraftcitybuild.player.Playerjoin;
import de.elbelor.zerocraftcitybuild.player.Playerleave;
import de.elbelor.zerocraftcitybuild.player.Voidspawn;
import de.elbelor.zerocraftcitybuild.prefix.Builder;
import de.elbelor.zerocraftcitybuild.prefix.Dev;
import de.elbelor.zerocraftcitybuild.prefix.Owner;
import de.elbelor.zerocraftcitybuild.prefix.Spieler;
import de.elbelor.zerocraftcitybuild.scoreboard.SB;
import de.elbelor.zerocraftcitybuild.warp.Farmwelt;
import de.elbelor.zerocraftcitybuild.warp.Plots;
import de.elbelor.zerocraftcitybuild.warp.Spawn;
import de.elbelor.zerocraftcitybuild.world.Playertimeday;
import de.elbelor.zerocraftcitybuild.world.Playertimenight;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Used only to tag the console line printed in onEnable.
	 */
	static String loadprefix = "[ZeroCode]";

	public static Main plugin;

	public static String spawn = "world";
	/**
	 * Set again from Data.Prefix in onEnable, once messages.yml is loaded.
	 */
	public static String prefix = Data.Prefix;
	public static String owner = "§4Owner §f┃ ";
	public static String builder = "§eBuilder §f┃ ";
	public static String spieler = "§7Spieler §f┃ ";
	public static String dev = "§5Developer §f┃ ";

	public static Main instance;

	@Override
	public void onEnable() {

		// Both fields are set first so that every executor can call getPlugin, as Setfarmwelt does
		// when it saves.
		plugin = this;
		instance = this;

		// checkFiles must come before loadFiles so that the defaults are on disk on the first run.
		ConfigManager.checkFiles();
		ConfigManager.loadFiles();
		prefix = Data.Prefix;
		// If messages.yml has no Prefix key, Data.Prefix is null and string concatenation puts the
		// text "null" in front of the message.
		NichtOnline = Data.Prefix + "§7Der §eSpieler §7wurde nicht gefunden!";
		KeineRechte = Data.Prefix + "§cDazu hast du keine Berechtigung!";

		System.out.println(loadprefix + " " + "CityBuild erfolgreich Geladen");

		// getCommand returns null for a name that is not declared in the plugin's plugin.yml, so
		// every command bound here must be declared there.
		getCommand("fly").setExecutor(new Fly());

		getCommand("citybuild").setExecutor(new Plots());
		getCommand("setplots").setExecutor(new Setplots());

		getCommand("setspawn").setExecutor(new Setspawn());
		getCommand("spawn").setExecutor(new Spawn());

		getCommand("farmwelt").setExecutor(new Farmwelt());
		getCommand("setfarmwelt").setExecutor(new Setfarmwelt());

		getCommand("heal").setExecutor(new Heal());

		getCommand("day").setExecutor(new Playertimeday());
		getCommand("night").setExecutor(new Playertimenight());

		getCommand("ping").setExecutor(new Ping());

		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(new Playerjoin(), this);
		pm.registerEvents(new Playerleave(), this);
		pm.registerEvents(new SB(), this);
		pm.registerEvents(new Nofalldamaga(), this);
		pm.registerEvents(new Voidspawn(), this);
		pm.registerEvents(new Joinspawn(), this);
		pm.registerEvents(new Owner(), this);
		pm.registerEvents(new Builder(), this);
		pm.registerEvents(new Spieler(), this);
		pm.registerEvents(new Dev(), this);
		pm.registerEvents(new Antideathmessage(), this);
		// A second Fly instance. Its fly list is static, so it is the one the /fly executor fills.
		pm.registerEvents(new Fly(), this);

		SB.startAnimation();

	}

	/**
	 * Returns the same object as getPlugin, but typed as Plugin.
	 */
	public static Plugin getInstance() {
		return instance;
	}

	public static Main getPlugin() {
		return plugin;
	}

	/**
	 * ServerPrefix and Prefix are fixed strings, unlike prefix, which comes from messages.yml.
	 */
	public static String ServerPrefix = "§8[§3ZeroCraftPing§8] §r";
	public static String Prefix = "§3ZeroCraft §8┃ §r";
	/**
	 * Built from Data.Prefix in onEnable, once messages.yml is loaded.
	 */
	public static String NichtOnline;
	public static String Console = "§8[§3ZeroCraft§8] §cDu musst ein Spieler sein!";
	/**
	 * Like NichtOnline, it is built in onEnable from Data.Prefix and is null before that.
	 */
	public static String KeineRechte;

}
