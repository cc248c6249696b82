/*
 * On join, gives the player the custom sidebar, clears the join message, sets maximum health to
 * 20, adds 15 seconds of damage resistance and restores flight for players recorded in Fly's list.
 */
package de.elbelor.zerocraftcitybuild.player;

import de.elbelor.zerocraftcitybuild.scoreboard.SB;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Playerjoin implements Listener {

	@EventHandler
	public void onPlayerjoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		SB.setScoreboard(p);

		e.setJoinMessage("");
		
		p.setMaxHealth(20);
		p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 15));
		
		// Membership is checked by Player object, as Fly stores it.
		if (Fly.fly.contains(p)) {
			p.setAllowFlight(true);
			p.setFlying(true);
		}

	}
}
