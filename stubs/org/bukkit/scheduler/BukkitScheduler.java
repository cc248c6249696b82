// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
	BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
	boolean isQueued(int taskId);
}
