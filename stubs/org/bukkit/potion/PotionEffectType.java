// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.potion;

public enum PotionEffectType {
	DAMAGE_RESISTANCE
}
