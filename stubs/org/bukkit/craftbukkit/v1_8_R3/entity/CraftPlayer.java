// Stand-in for the CraftBukkit 1.8.8 server, not served here.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/** The player that the server makes at each join. Two of them are equal when they name one player. */
public class CraftPlayer implements Player {
	private final String name;
	private final EntityPlayer handle = new EntityPlayer();
	public final boolean op;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	public Location location;
	public double health = 20, maxHealth = 20;
	public int food = 20;
	public boolean allowFlight, flying;
	/** Null while the player sees the world's own time. */
	public Long playerTime;
	private Scoreboard scoreboard;

	public CraftPlayer(String name, int ping, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
		handle.ping = ping;
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	public String getPlayerListName() { return name; }

	/** An op has every permission. */
	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() { return location; }

	public boolean teleport(Location to) {
		location = to;
		return true;
	}

	/**
	 * Any value is accepted here, unlike Bukkit, which throws for health below 0 or above the
	 * maximum.
	 */
	public void setHealth(double health) { this.health = health; }

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public void setFoodLevel(int food) { this.food = food; }
	public boolean getAllowFlight() { return allowFlight; }

	/** Taking flight away also ends flying. */
	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public void setFlying(boolean flying) { this.flying = flying; }
	/**
	 * The relative flag is ignored and the time is stored as given, while Bukkit with relative
	 * true keeps it as an offset from world time.
	 */
	public void setPlayerTime(long time, boolean relative) { playerTime = time; }

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.type, effect);
		return true;
	}

	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	public boolean equals(Object other) { return other instanceof CraftPlayer && ((CraftPlayer) other).name.equalsIgnoreCase(name); }
	public int hashCode() { return name.toLowerCase().hashCode(); }
}
