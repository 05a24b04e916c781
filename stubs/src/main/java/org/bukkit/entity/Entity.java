// Stand-in for Bukkit's Entity: a thing in the one world.
package org.bukkit.entity;

import java.util.UUID;
import lombok.*;
import org.bukkit.*;

@Getter
public class Entity {
	final UUID uniqueId = UUID.randomUUID();
	final EntityType type;
	Location location;
	final Server world;
	@Setter String customName;
	public Entity(EntityType type, Location location, Server world) {
		this.type = type;
		this.location = location;
		this.world = world;
		world.getEntities().add(this);
	}
	public void teleport(Entity to) { location = to.location; }
	public void remove() { world.getEntities().remove(this); }
	// No client is connected, so these change nothing anyone here can see.
	public void setCustomNameVisible(boolean visible) {}
	public void setInvulnerable(boolean invulnerable) {}
	public void playEffect(EntityEffect effect) {}
}
