// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player player, String joinMessage) { super(player, joinMessage); }
	public void setJoinMessage(String joinMessage) { message = joinMessage; }
}
