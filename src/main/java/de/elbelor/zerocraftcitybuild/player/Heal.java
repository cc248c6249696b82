/*
 * Sets the sending player's health and food level to 20 when they hold the heal permission;
 * console senders get a notice, and players without the permission get no reply.
 */
package de.elbelor.zerocraftcitybuild.player;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission(Data.Heal)) {
			// 20 matches the maximum health that Playerjoin sets on join.
			p.setHealth(20);
			p.setFoodLevel(20);
			p.sendMessage(Data.Prefix + " Du wurdest geheilt!");
		}
		return true;
	}

}
