/*
 * Replaces the chat of players holding the Spieler permission with a broadcast of that prefix,
 * name and message; cancelling the event suppresses normal chat. Players with the "*" permission
 * are skipped.
 */
package de.elbelor.zerocraftcitybuild.prefix;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Spieler implements Listener {

	@EventHandler

	public static void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (!p.hasPermission("*")) {
			if (p.hasPermission(Data.Spieler)) {
				e.setCancelled(true);
				Bukkit.broadcastMessage(Main.spieler + p.getName() + "§7 : " + "§f" + e.getMessage());
			}
		}
	}

}
