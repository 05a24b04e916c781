// Stand-in for Bukkit's Player: joins the world when made; what it is sent is printed.
package org.bukkit.entity;

import java.util.*;
import lombok.Getter;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	@Getter final String name;
	final List<String> permissions;
	@Getter double health = 20;
	public Player(String name, Location location, String... permissions) {
		super(EntityType.PLAYER, location, Bukkit.getServer());
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}
	public boolean isOnline() { return world.getEntities().contains(this); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * The whole string is taken as the command name, with no arguments, where Bukkit would split
	 * off arguments.
	 */
	public boolean performCommand(String name) { return world.getPluginCommand(name).execute(this, name, new String[0]); }
	public void setHealth(double health) {
		if (health < 0 || health > 20) throw new IllegalArgumentException("health " + health);
		this.health = health;
	}
}
