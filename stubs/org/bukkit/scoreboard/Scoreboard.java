// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.scoreboard;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);
	Objective getObjective(DisplaySlot slot);
}
