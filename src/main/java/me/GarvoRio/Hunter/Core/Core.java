/*
 * Plugin entry point: on enable it loads the config, writes the default config file if it is
 * absent, logs a message, binds the hunter command to Hunter and registers the Death listener.
 */
package me.GarvoRio.Hunter.Core;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.java.JavaPlugin;

public class Core  extends JavaPlugin {

	Configuration config;
	File cFile;
	
	@Override
	public void onEnable() {
		config = getConfig();
		saveDefaultConfig();
		this.getLogger().log(Level.INFO, "TargetPets Enabled!");
		this.getCommand("hunter").setExecutor(new Hunter(this));
		this.getServer().getPluginManager().registerEvents(new Death(this), this);
	}
	
	@Override
	public void onDisable() {
		this.getLogger().log(Level.INFO, "TargetPets Disabled!");
	}
	
	
}
