package de.elbelor.zerocraftcitybuild.warp;

/**
 * Command /citybuild teleports the player to the Plots location that /setplots saved.
 */
public class Plots extends Warp {

	public Plots() {
		super("Plots");
	}

}
