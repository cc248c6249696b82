// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	boolean teleport(Location location);
}
