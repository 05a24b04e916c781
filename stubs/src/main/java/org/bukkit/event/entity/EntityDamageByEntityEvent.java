// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import lombok.*;
import org.bukkit.entity.Entity;

@Getter @Setter
public class EntityDamageByEntityEvent {
	final Entity damager, entity;
	double damage;
	boolean cancelled;
	/**
	 * Takes no damage cause, unlike Bukkit.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
	}
}
