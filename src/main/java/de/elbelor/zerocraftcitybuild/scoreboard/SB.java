/*
 * Builds a separate sidebar scoreboard for each player and animates its title. startAnimation
 * writes the title through each player's sidebar objective, so setScoreboard must have run first,
 * as Playerjoin does; a player with no scoreboard gets one built on the spot. One static counter
 * steps through the title frames for all players, so everyone sees the same frame at once.
 */
package de.elbelor.zerocraftcitybuild.scoreboard;

import de.elbelor.zerocraftcitybuild.configmanager.Data;
import de.elbelor.zerocraftcitybuild.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class SB implements Listener {

	int sched;

	@EventHandler

	public void onPlayerjoin(PlayerJoinEvent e) {

		// isQueued is false while no task with this id is queued, so the first join schedules the
		// repeating task (20-tick delay and period) and later joins skip it while it stays queued.
		if (!Bukkit.getScheduler().isQueued(sched)) {
			sched = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable() {

				@Override
				public void run() {

				}
			}, 20, 20);

		}
	}

	private static Integer animationCount;

	/**
	 * Twelve frames spell out the name letter by letter, then switch colour codes on the full
	 * name.
	 */
	private static String[] animation = { "§a§lZ", "§a§lZe", "§a§lZer", "§a§lZero", "§a§lZeroC", "§a§lZeroCr",
			"§a§lZeroCra", "§a§lZeroCraf", "§a§lZeroCraft", "§a§lZeroCraft", "§2§lZeroCraft", "§4§lZeroCraft", };

	public static void setScoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective o = board.registerNewObjective("CityBuild", "SB");

		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName(Data.Name);
		// The sidebar orders lines by score, highest on top, so scores 12 down to 1 fix the order;
		// the blank lines differ only in colour codes because each entry string must be unique.
		Score s1 = o.getScore(" §e ");
		Score s2 = o.getScore(" §a§lDiscord");
		Score s3 = o.getScore("   §8» §f" + Data.Discord);
		Score s4 = o.getScore(" §b ");
		Score s5 = o.getScore(" §a§lServer");
		Score s6 = o.getScore("   §8» §f" + Data.ScoreBoard);
		Score s7 = o.getScore(" §a ");
		Score s8 = o.getScore(" §a§lName");
		Score s9 = o.getScore("   §8» §f" + p.getPlayerListName());
		// s10 to s12 use the same string, so they are a single entry whose score ends at 1.
		Score s10 = o.getScore("  §r  ");
		Score s11 = o.getScore("  §r  ");
		Score s12 = o.getScore("  §r  ");
		s1.setScore(12);
		s2.setScore(11);
		s3.setScore(10);
		s4.setScore(9);
		s5.setScore(8);
		s6.setScore(7);
		s7.setScore(6);
		s8.setScore(5);
		s9.setScore(4);
		s10.setScore(3);
		s11.setScore(2);
		s12.setScore(1);
		p.setScoreboard(board);
	}

	public static void startAnimation() {
		animationCount = 0;

		Bukkit.getScheduler().runTaskTimer(Main.getPlugin(Main.class), new Runnable() {

			@Override
			public void run() {

				Bukkit.getOnlinePlayers().forEach(current -> {
					if (current.getScoreboard() == null) {

						setScoreboard(current);

					}
					// With 12 frames and an 8-tick period, one cycle takes 96 ticks, about 4.8
					// seconds; the repeated ZeroCraft frame stays for 16 ticks.
					current.getScoreboard().getObjective(DisplaySlot.SIDEBAR).setDisplayName(animation[animationCount]);
				});

				animationCount++;

				// Wrapping at the array length keeps the index within 0 to 11.
				if (animationCount == animation.length) {
					animationCount = 0;
				}
			}

		}, 0, 8);
	}

}
