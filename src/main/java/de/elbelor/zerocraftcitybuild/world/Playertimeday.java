/*
 * Shows the sender a fixed time of day and names it in a confirmation message; Playertimenight
 * reuses this with its own tick and name.
 */
package de.elbelor.zerocraftcitybuild.world;

import de.elbelor.zerocraftcitybuild.configmanager.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command /day sets the sender's own time, which only they see, to day.
 */
public class Playertimeday implements CommandExecutor {

	private final long time;
	private final String name;

	public Playertimeday() {
		// 1000 is morning in Minecraft's 24000-tick day.
		this(1000, "Tag");
	}

	protected Playertimeday(long time, String name) {
		this.time = time;
		this.name = name;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission(Data.Time)) {
				// With relative false the time stays fixed instead of following the world clock.
				p.setPlayerTime(time, false);
				p.sendMessage(Data.Prefix + " Es ist nun " + name);
			} else {
				p.sendMessage(Data.Prefix + " Du hast keine rechte dazu!");
			}
		}

		return true;
	}

}
