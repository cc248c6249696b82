/*
 * Sets each player's death message to an empty string whenever a player death event arrives.
 */
package de.elbelor.zerocraftcitybuild.player;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Antideathmessage implements Listener {
	
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		e.setDeathMessage("");
	}

}
