/*
 * Registered as a listener, it sees every EntityDamageEvent and cancels it only when a player
 * takes it from falling, so mobs and other causes such as lava or the void pass through unchanged.
 */
package de.elbelor.zerocraftcitybuild.player;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Listener that cancels all fall damage to players.
 */
public class Nofalldamaga implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player && e.getCause() == DamageCause.FALL) {
			e.setCancelled(true);
		}
	}

}
