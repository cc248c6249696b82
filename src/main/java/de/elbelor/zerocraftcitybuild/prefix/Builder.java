/*
 * Replaces the chat of players holding the builder permission with a broadcast of the builder
 * prefix, name and message; cancelling the event stops the normal chat line. Players with the "*"
 * permission are skipped.
 */
package de.elbelor.zerocraftcitybuild.prefix;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Builder implements Listener {

	@EventHandler

	public static void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (!p.hasPermission("*")) {
			if (p.hasPermission(Data.Builder)) {
				e.setCancelled(true);
				Bukkit.broadcastMessage(Main.builder + p.getName() + "§7 : " + "§f" + e.getMessage());
			}
		}
	}

}
