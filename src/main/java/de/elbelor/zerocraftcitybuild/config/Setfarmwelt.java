/*
 * Saves the sending player's current world name, X, Y, Z, pitch and yaw under the Farmwelt keys of
 * the plugin's config and writes it to disk. Senders who lack the Data.SetWarp permission, or who
 * pass any argument, get a message instead, and non-player senders are ignored.
 */
package de.elbelor.zerocraftcitybuild.config;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Setfarmwelt implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			// Data.SetWarp holds the node name that ConfigManager.loadFiles read from
			// permission.yml.
			if (p.hasPermission(Data.SetWarp)) {
				if (args.length == 0) {

					FileConfiguration cfg = Main.getPlugin().getConfig();

					Location loc = p.getLocation();

					cfg.set("Farmwelt.World", loc.getWorld().getName());
					cfg.set("Farmwelt.X", loc.getX());
					cfg.set("Farmwelt.Y", loc.getY());
					cfg.set("Farmwelt.Z", loc.getZ());
					cfg.set("Farmwelt.Pitch", loc.getPitch());
					cfg.set("Farmwelt.Yaw", loc.getYaw());

					Main.getPlugin().saveConfig();

					p.sendMessage("Done");

				} else {
					p.sendMessage("Bitte nutze /setfarmwelt");
				}

			} else {
				p.sendMessage("Du hast keine rechte dazu!");
			}

		}

		// Returns true in every branch, so Bukkit never shows the command's usage text.
		return true;
	}

}
