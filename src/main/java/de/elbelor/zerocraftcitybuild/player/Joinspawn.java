package de.elbelor.zerocraftcitybuild.player;

import de.elbelor.zerocraftcitybuild.warp.Warp;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Listener that teleports every joining player to the spawn that /setspawn saved.
 */
public class Joinspawn implements Listener {

	@EventHandler
	public void onPlayerjoin(PlayerJoinEvent e) {
		Location spawn = Warp.load("Spawn");

		// Without a saved spawn the player stays where the server put them.
		if (spawn != null) {
			e.getPlayer().teleport(spawn);
		}
	}

}
