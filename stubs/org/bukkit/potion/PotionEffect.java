// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.potion;

public class PotionEffect {
	public final PotionEffectType type;
	/** Ticks left; the server counts them down. */
	public int duration;
	public final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String toString() { return type + " " + amplifier + " for " + duration + " ticks"; }
}
