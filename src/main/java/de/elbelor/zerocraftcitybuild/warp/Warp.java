package de.elbelor.zerocraftcitybuild.warp;

import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Teleports the sender to the location that a set command saved under key in the plugin's
 * config.yml.
 */
public abstract class Warp implements CommandExecutor {

	private final String key;

	protected Warp(String key) {
		this.key = key;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Senders that aren't players, such as the console, get no reply.
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (args.length == 0) {

				Location loc = load(key);

				if (loc != null) {
					p.teleport(loc);
				} else {
					p.sendMessage(key + " wurde noch nicht gesetzt!");
				}

			} else {
				p.sendMessage("Bitte nutze /" + cmd.getName());
			}

		}

		return true;
	}

	/**
	 * The location saved under key, such as Spawn, or null while none is saved.
	 */
	public static Location load(String key) {
		FileConfiguration cfg = Main.getPlugin().getConfig();

		String world = cfg.getString(key + ".World");

		if (world == null) {
			return null;
		}

		return new Location(Bukkit.getWorld(world), cfg.getDouble(key + ".X"),
				cfg.getDouble(key + ".Y"), cfg.getDouble(key + ".Z"), (float) cfg.getDouble(key + ".Yaw"),
				(float) cfg.getDouble(key + ".Pitch"));
	}

}
