package de.elbelor.zerocraftcitybuild.config;

/**
 * Command /setspawn saves the sender's current position as the Spawn location in the plugin's
 * config.yml.
 */
public class Setspawn extends Setplots {

	public Setspawn() {
		super("Spawn");
	}

}
