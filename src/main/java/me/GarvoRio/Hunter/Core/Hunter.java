/*
 * Handles the hunter command. A permitted player with no active pet and no cooldown gets a named
 * wolf, whose UUID goes into the static petId list that Death reads. After 100 ticks, each player
 * in the loop who is closer than any earlier one has the wolf teleported to them and is reported
 * to the owner 30 ticks later. At 300 ticks the wolf is removed and a once-per-second countdown of
 * the configured delay begins; the player can use the command again once that countdown removes
 * their timer entry.
 */
package me.GarvoRio.Hunter.Core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Hunter implements CommandExecutor {

	Core plugin;
	public Hunter(Core instance) {
		this.plugin = instance;
	}
	/**
	 * Static so that Death can check it; each wolf's UUID stays here until the 300-tick removal
	 * task runs.
	 */
	public static ArrayList<UUID> petId = new ArrayList<UUID>();
	/**
	 * UUIDs of owners whose wolf has not yet been removed.
	 */
	ArrayList<UUID> pet = new ArrayList<UUID>();
	/**
	 * Remaining cooldown seconds per owner, stored at spawn time and counted down only after the
	 * wolf is removed.
	 */
	HashMap<UUID, Integer> timer = new HashMap<UUID, Integer>();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("hunter") && sender instanceof Player){
			if(!sender.hasPermission("hunter.wolf")){
				sender.sendMessage(ChatColor.RED + "You cannot use the sniffer!" );
				// Returning false makes Bukkit also send the command's usage text.
				return false;
			} 
			
			final Player player = (Player)sender;
			
			// The pet check comes first, because the timer entry already exists while a wolf is
			// active.
			if(pet.contains(player.getUniqueId())){
				player.sendMessage(ChatColor.RED + "You currently have a pet!");
				return true;
			}
			 if(timer.containsKey(player.getUniqueId())){
				player.sendMessage(ChatColor.RED + "You must wait " + timer.get(player.getUniqueId()) + " more seconds!");
				return true;
			} 
			pet.add(player.getUniqueId());
			final Entity entity = player.getWorld().spawnEntity(player.getLocation(), EntityType.WOLF);
			entity.setCustomName(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("hunter-name")));
			entity.setCustomNameVisible(true);
			petId.add(entity.getUniqueId());

			this.timer.put(player.getUniqueId(),this.plugin.getConfig().getInt("delayed-time"));
			
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable(){
				public void run(){
					Player result = null;
					double lastDistance = Double.MAX_VALUE;
					for(Player p : player.getWorld().getPlayers()){
						if(player == p) continue;
					
						double distance = player.getLocation().distance(p.getLocation());
						
						if(distance < lastDistance){
							lastDistance = distance;
							result = p;
							// Returning here ends the whole search, but teleports and reports
							// already scheduled for closer-ranked earlier players still run.
							if(result.hasPermission("hunter.camouflage")){
								return;
							}
							// The location and name are captured now, so the report shows where
							// the player stood when found, not 30 ticks later.
							final Location loc = result.getLocation();
							final String resultName = result.getName();
							entity.teleport(result);
							Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable(){

								@Override
								public void run() {
									player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("hunter-name") + " " +  ChatColor.GREEN +  "is now sniffing for the nearest player!"));
									// Runs 15 ticks after the first message; the wolf is then
									// returned to its owner.
									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable(){

										@Override
										public void run() {
											entity.teleport(player);
											entity.setInvulnerable(true);
											entity.playEffect(EntityEffect.FIREWORK_EXPLODE);
											player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("hunter-name")) + " " +  ChatColor.GREEN + "I found " + resultName + "!");
											player.sendMessage(ChatColor.GRAY + "Coordinates: " + ChatColor.GREEN + loc.getX() + ", " + loc.getY() + ", " + loc.getZ());
										}}, 15);
								}}, 15);
						}
						
					}
				}}, 100);
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable(){

				@Override
				public void run() {
					player.sendMessage(ChatColor.GREEN + "Your pet is done sniffing!");
					entity.remove();
					pet.remove(player.getUniqueId());
					petId.remove(entity.getUniqueId());
					
					new BukkitRunnable(){

						@Override
						public void run() {
							// Example with delayed-time 3: runs at 40, 60 and 80 ticks lower it to
							// 0, and the run at 100 ticks removes the entry and stops the timer.
							if(timer.get(player.getUniqueId()) == 0){
								if(player.isOnline()){
									player.sendMessage(ChatColor.GREEN + "You may now use the sniffer!");
								}
								
								timer.remove(player.getUniqueId());
								cancel();
							} else{
								timer.put(player.getUniqueId(), timer.get(player.getUniqueId()) - 1);
							}
							
						}}.runTaskTimer(plugin, 40, 20);
					
				}}, 300);
		}
		return true;
	}

}
