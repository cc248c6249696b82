package de.elbelor.zerocraftcitybuild.world;

/**
 * Command /night sets the sender's own time, which only they see, to night.
 */
public class Playertimenight extends Playertimeday {

	public Playertimenight() {
		super(13000, "Nacht");
	}

}
