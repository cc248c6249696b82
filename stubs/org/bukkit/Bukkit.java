// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	/** The running server, set as it starts. */
	public static CraftServer server;

	public static Server getServer() { return server; }
	public static BukkitScheduler getScheduler() { return server; }
	public static PluginManager getPluginManager() { return server; }
	public static ScoreboardManager getScoreboardManager() { return server; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }
	public static Player getPlayer(String name) { return server.players.get(name.toLowerCase()); }

	/** Every world name is a world here; it is made when it is first named. */
	public static World getWorld(String name) { return server.worlds.computeIfAbsent(name, n -> () -> n); }

	public static int broadcastMessage(String message) {
		getOnlinePlayers().forEach(p -> p.sendMessage(message));
		server.console.sendMessage(message);
		return server.players.size();
	}
}
