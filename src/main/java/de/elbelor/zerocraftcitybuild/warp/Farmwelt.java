package de.elbelor.zerocraftcitybuild.warp;

/**
 * Command /farmwelt teleports the player to the Farmwelt location that /setfarmwelt saved.
 */
public class Farmwelt extends Warp {

	public Farmwelt() {
		super("Farmwelt");
	}

}
