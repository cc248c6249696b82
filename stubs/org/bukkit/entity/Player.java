// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

/**
 * A subset of Bukkit's Player methods; the real interface declares many more.
 */
public interface Player extends Entity, CommandSender {
	String getName();
	String getPlayerListName();
	boolean hasPermission(String name);
	Location getLocation();
	void setHealth(double health);
	void setMaxHealth(double health);
	void setFoodLevel(int value);
	boolean getAllowFlight();
	void setAllowFlight(boolean flight);
	void setFlying(boolean value);
	void setPlayerTime(long time, boolean relative);
	boolean addPotionEffect(PotionEffect effect);
	Scoreboard getScoreboard();
	void setScoreboard(Scoreboard scoreboard);
}
