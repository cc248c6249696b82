package de.elbelor.zerocraftcitybuild.config;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Command /setplots saves the sender's current position as the Plots location in the plugin's
 * config.yml. A subclass, such as Setspawn, saves it under its own key.
 */
public class Setplots implements CommandExecutor {

	private final String key;

	public Setplots() {
		this("Plots");
	}

	protected Setplots(String key) {
		this.key = key;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Senders that aren't players, such as the console, get no reply.
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission(Data.SetWarp)) {
				if (args.length == 0) {

					FileConfiguration cfg = Main.getPlugin().getConfig();

					Location loc = p.getLocation();

					// The six keys under key together form one stored location.
					cfg.set(key + ".World", loc.getWorld().getName());
					cfg.set(key + ".X", loc.getX());
					cfg.set(key + ".Y", loc.getY());
					cfg.set(key + ".Z", loc.getZ());
					cfg.set(key + ".Pitch", loc.getPitch());
					cfg.set(key + ".Yaw", loc.getYaw());

					// Without saving, the values live only in memory.
					Main.getPlugin().saveConfig();

					p.sendMessage("Done");

				} else {
					p.sendMessage("Bitte nutze /" + cmd.getName());
				}

			} else {
				p.sendMessage("Du hast keine rechte dazu!");
			}

		}

		return true;
	}

}
