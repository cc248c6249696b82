/*
 * Clears the quit message of each player who leaves by setting it to an empty string.
 */
package de.elbelor.zerocraftcitybuild.player;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Playerleave implements Listener {

	static String prefix = "§3ZeroCraft §8┃§f ";

	@EventHandler
	public void onPlayerleave(PlayerQuitEvent e) {
		e.setQuitMessage("");
	}

}
