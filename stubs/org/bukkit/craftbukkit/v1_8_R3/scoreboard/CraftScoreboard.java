// Stand-in for the CraftBukkit 1.8.8 server, not served here.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class CraftScoreboard implements Scoreboard {
	private final List<CraftObjective> objectives = new ArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		CraftObjective objective = new CraftObjective(name);
		objectives.add(objective);
		return objective;
	}

	/**
	 * Several objectives can hold one slot here and the first registered wins, while Bukkit keeps
	 * only the last one set in a slot.
	 */
	public CraftObjective getObjective(DisplaySlot slot) {
		for (CraftObjective objective : objectives) {
			if (objective.slot == slot) {
				return objective;
			}
		}
		return null;
	}

	public static class CraftObjective implements Objective {
		public String displayName;
		private DisplaySlot slot;
		/** One score per entry name. */
		public final Map<String, Integer> scores = new LinkedHashMap<>();

		CraftObjective(String name) { displayName = name; }
		public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
		public void setDisplayName(String displayName) { this.displayName = displayName; }
		public Score getScore(String entry) { return score -> scores.put(entry, score); }
	}
}
