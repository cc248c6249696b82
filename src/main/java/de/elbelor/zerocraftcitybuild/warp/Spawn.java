package de.elbelor.zerocraftcitybuild.warp;

/**
 * Command /spawn teleports the player to the Spawn location that /setspawn saved.
 */
public class Spawn extends Warp {

	public Spawn() {
		super("Spawn");
	}

}
