// Stand-in for Bukkit's Location.
package org.bukkit;

import lombok.*;

@Getter @AllArgsConstructor
public class Location {
	/**
	 * No world, unlike Bukkit's.
	 */
	final double x, y, z;
	public double distance(Location o) { return Math.sqrt(Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2)); }
}
