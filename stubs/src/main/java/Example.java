// The server's part: loads the plugin jar named by its argument, plays one hunt.
import java.io.File;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plugin jar, runs hunter three times between ticks, then disables it.
 */
public class Example {
	public static void main(String[] args) {
		Server server = Bukkit.getServer();
		JavaPlugin plugin = server.loadPlugin(new File(args[0]));
		Player alex = new Player("Alex", new Location(0, 64, 0), "hunter.wolf");
		Player bob = new Player("Bob", new Location(5, 64, 12));
		new Player("Eve", new Location(40, 70, -3));
		alex.performCommand("hunter");
		server.tick(130);
		server.callEvent(new EntityDamageByEntityEvent(bob, server.getEntities().get(3), 3.25)); // the wolf
		alex.performCommand("hunter");
		server.tick(170);
		alex.performCommand("hunter");
		server.tick(240);
		plugin.onDisable();
	}
}
