/*
 * Toggles flight for the player who runs the command, if they hold the fly permission, and records
 * flying players in a shared static list. Playerjoin reads that list to restore flight when a
 * recorded player joins. Turning flight off also adds a damage-resistance effect.
 */
package de.elbelor.zerocraftcitybuild.player;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Fly implements CommandExecutor, Listener {
	
	/**
	 * Holds Player objects rather than ids and is shared with Playerjoin; entries are added when
	 * flight is enabled and removed when it is disabled.
	 */
	public static final ArrayList<Player> fly = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}
		Player p = (Player) sender;

		if (p.hasPermission(Data.Fly)) {

			// The toggle follows getAllowFlight, so a player who already has flight from elsewhere
			// is switched off on first use.
			if (!p.getAllowFlight()) {

				p.setAllowFlight(true);
				p.sendMessage(Data.Prefix + " Der Flugmodus ist nun an");

				fly.add(p);

				return true;
			} 

				p.setAllowFlight(false);
				p.sendMessage(Data.Prefix + " Der Flugmodus ist nun aus");
				// 300 ticks is 15 seconds at the usual 20 ticks per second, with amplifier 15.
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 15));
				fly.remove(p);
		} else {

			p.sendMessage(Data.Prefix + " Du hast keine rechte dazu!");
		}

		return true;
	}

}
