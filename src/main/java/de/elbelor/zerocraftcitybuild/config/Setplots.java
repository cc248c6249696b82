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
 * config.yml.
 */
public class Setplots implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Senders that aren't players, such as the console, get no reply.
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission(Data.SetWarp)) {
				if (args.length == 0) {

					FileConfiguration cfg = Main.getPlugin().getConfig();

					Location loc = p.getLocation();

					// The six Plots keys together form one stored location.
					cfg.set("Plots.World", loc.getWorld().getName());
					cfg.set("Plots.X", loc.getX());
					cfg.set("Plots.Y", loc.getY());
					cfg.set("Plots.Z", loc.getZ());
					cfg.set("Plots.Pitch", loc.getPitch());
					cfg.set("Plots.Yaw", loc.getYaw());

					// Without saving, the values live only in memory.
					Main.getPlugin().saveConfig();

					p.sendMessage("Done");

				} else {
					p.sendMessage("Bitte nutze /setplots");
				}

			} else {
				p.sendMessage("Du hast keine rechte dazu!");
			}

		}

		return true;
	}

}
