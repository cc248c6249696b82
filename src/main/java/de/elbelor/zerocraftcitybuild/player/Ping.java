/*
 * Reports network latency in milliseconds for the sender or, with a second permission, for a named
 * online player. The latency is read from the server implementation's player handle, so the class
 * depends on that server build.
 */
package de.elbelor.zerocraftcitybuild.player;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}
		// Returning false for any other command name makes Bukkit show the command's usage text.
		if (cmd.getName().equalsIgnoreCase("Ping")) {
			Player p = (Player) sender;
			if (!p.hasPermission(Data.Ping)) {
				p.sendMessage(Main.KeineRechte);
				return true;
			}
			if (args.length == 0) {
				p.sendMessage(Data.Prefix + " §fDu hast einen Ping von §e" + getPing(p) + " §fms.");
			} else if (args.length == 1) {
				// The lookup runs before the permission check; a null target means no online
				// player matched the name.
				Player target = Bukkit.getPlayer(args[0]);
				if (p.hasPermission(Data.PingOthers)) {
					if (target != null) {
						p.sendMessage(Data.Prefix + " §e" + target.getName() + " §fhat einen Ping von §e" + getPing(target)
								+ " §fms.");
					} else {
						p.sendMessage(Main.NichtOnline);
					}
				} else {
					p.sendMessage(Main.KeineRechte);
				}
			} else {
				// More than one argument only shows the usage hint.
				p.sendMessage(Data.Prefix + " §7Benutze folgendes: §e/ping <Spieler>");
				return true;
			}
			return true;
		}
		return false;
	}

	public int getPing(Player p) {
		// The cast to CraftPlayer ties this to the v1_8_R3 implementation; any other Player
		// implementation fails with a ClassCastException.
		return ((CraftPlayer) p).getHandle().ping;
	}

}
