// Stand-in for a Minecraft server: also its one world, plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import lombok.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	@Getter final List<Entity> entities = new ArrayList<>();
	final Map<String, Command> commands = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	/**
	 * Keyed by Runnable, so scheduling the same one again replaces its timing, where Bukkit adds
	 * another task.
	 */
	final Map<Runnable, long[]> tasks = new LinkedHashMap<>(); // each task's next tick and period, 0 to run once
	long now;
	public Server getWorld() { return this; }
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public Entity spawnEntity(Location location, EntityType type) { return new Entity(type, location, this); }
	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities) if (entity instanceof Player) players.add((Player) entity);
		return players;
	}
	@SneakyThrows
	public JavaPlugin loadPlugin(File file) {
		ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Configuration description = new Configuration(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.getValues().get("commands")).keySet()) commands.put((String) name, new Command((String) name));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
		// Enables the plugin at once, unlike PluginManager.loadPlugin.
		plugin.onEnable();
		return plugin;
	}
	public Command getPluginCommand(String name) { return commands.get(name); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	@SneakyThrows
	public void callEvent(Object event) {
		for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		}
	}
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { schedule(task, delay, 0); }
	public void schedule(Runnable task, long delay, long period) { tasks.put(task, new long[] {now + delay, period}); }
	public void cancel(Runnable task) { tasks.remove(task); }
	// Runs each task when it falls due, in the order the tasks were set.
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (Runnable task : new ArrayList<>(tasks.keySet())) {
				long[] time = tasks.get(task);
				// A task due at the current tick, as delay 0 gives, never runs here, while Bukkit
				// runs it on the next tick.
				if (time == null || time[0] != now) continue;
				if (time[1] == 0) tasks.remove(task);
				time[0] += time[1];
				task.run();
			}
		}
	}
}
