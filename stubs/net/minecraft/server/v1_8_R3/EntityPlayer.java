// Stand-in for the Minecraft 1.8.8 server, not served here.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	/** The player's latency in milliseconds. */
	public int ping;
}
