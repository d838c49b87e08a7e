/* Stand-in of the Bukkit 1.8 server API (not the real Bukkit): the stand-in server's one world. */
package org.bukkit;

public class World {
	/** Shows a lightning bolt that does no harm: printed for every player online. */
	public void strikeLightningEffect(Location location) {
		Bukkit.getServer().show(Bukkit.getServer().getOnlinePlayers(), "lightning at " + location);
	}
}
