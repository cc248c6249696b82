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
 * Command /setspawn saves the sender's current position as the Spawn location in the plugin's
 * config.yml.
 */
public class Setspawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Senders that aren't players, such as the console, get no reply.
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission(Data.SetWarp)) {
				if (args.length == 0) {

					FileConfiguration cfg = Main.getPlugin().getConfig();

					Location loc = p.getLocation();

					// The six Spawn keys together form one stored location.
					cfg.set("Spawn.World", loc.getWorld().getName());
					cfg.set("Spawn.X", loc.getX());
					cfg.set("Spawn.Y", loc.getY());
					cfg.set("Spawn.Z", loc.getZ());
					cfg.set("Spawn.Pitch", loc.getPitch());
					cfg.set("Spawn.Yaw", loc.getYaw());

					// Without saving, the values live only in memory.
					Main.getPlugin().saveConfig();

					p.sendMessage("Done");

				} else {
					p.sendMessage("Bitte nutze /setspawn");
				}

			} else {
				p.sendMessage("Du hast keine rechte dazu!");
			}

		}

		return true;
	}

}
