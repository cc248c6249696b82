// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerDeathEvent extends PlayerEvent {
	public PlayerDeathEvent(Player player, String deathMessage) { super(player, deathMessage); }
	public void setDeathMessage(String deathMessage) { message = deathMessage; }
}
