/*
 * Replaces the chat of players holding the owner permission with a broadcast of the owner prefix,
 * name and message. Unlike the other rank listeners, it has no "*" exclusion.
 */
package de.elbelor.zerocraftcitybuild.prefix;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Owner implements Listener {

	@EventHandler

	public static void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission(Data.Owner)) {
			e.setCancelled(true);
			Bukkit.broadcastMessage(Main.owner + p.getName() + "§7 : " + "§f" + e.getMessage());
		}
	}

}
