/*
 * Protects wolves whose UUIDs are in Hunter.petId: when a player damages one, the hit is cancelled
 * and the damage is applied to that player instead.
 */
package me.GarvoRio.Hunter.Core;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Death implements Listener {

	Core plugin;
	public Death(Core instance) {
		this.plugin = instance;
	}
	@EventHandler
	public void onDeath(EntityDamageByEntityEvent e){
		
		if(e.getEntity().getType() != EntityType.WOLF) return;
		if(!(e.getDamager() instanceof Player)) return;
		if(Hunter.petId.contains(e.getEntity().getUniqueId())){
			Player p = (Player)e.getDamager();
			double dmgDealt = e.getDamage();
			double playerHealth = p.getHealth();
			// Damage above current health kills the attacker; equal damage takes the else branch
			// and also leaves health at 0.
			if(dmgDealt > playerHealth){
				e.setCancelled(true);
				p.setHealth(0);
				p.sendMessage(ChatColor.GREEN + "Do not kill a hunters pet!");
				return;
			} else{
				p.setHealth(playerHealth - dmgDealt);
				e.setDamage(0.0);
				e.setCancelled(true);
				// Rounds to one decimal for display, e.g. 3.456 becomes 35 / 10.0 = 3.5.
				double dmgRounded = Math.round(dmgDealt * 10) / 10.0;
				p.sendMessage(ChatColor.GREEN + "That's a hunters pet! You hit yourself for: " + ChatColor.GRAY + dmgRounded);
				return;
			}
		}
	}
}
