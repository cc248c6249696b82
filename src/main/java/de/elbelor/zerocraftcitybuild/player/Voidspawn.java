package de.elbelor.zerocraftcitybuild.player;

import de.elbelor.zerocraftcitybuild.warp.Warp;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Listener that saves players from the void: they take no damage from it and are teleported to
 * the spawn that /setspawn saved.
 */
public class Voidspawn implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player && e.getCause() == DamageCause.VOID) {
			e.setCancelled(true);

			Location spawn = Warp.load("Spawn");

			if (spawn != null) {
				e.getEntity().teleport(spawn);
			}
		}
	}

}
