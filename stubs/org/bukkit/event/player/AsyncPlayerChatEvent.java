// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	public AsyncPlayerChatEvent(Player player, String message) { super(player, message); }
	public String getMessage() { return message; }
}
