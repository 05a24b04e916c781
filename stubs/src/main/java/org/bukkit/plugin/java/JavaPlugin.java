// Stand-in for Bukkit's JavaPlugin: its plugin.yml, logger, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import lombok.SneakyThrows;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;

public class JavaPlugin {
	final Configuration description = new Configuration(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
	Configuration config;
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public Logger getLogger() { return Logger.getLogger(description.getString("name")); }
	public Command getCommand(String name) { return getServer().getPluginCommand(name); }
	@SneakyThrows
	public Configuration getConfig() {
		// Reads the file or else the bundled one, never both, while Bukkit also fills missing keys
		// from the bundled defaults.
		if (config == null) config = new Configuration(configFile.exists() ? new FileInputStream(configFile) : getClass().getClassLoader().getResourceAsStream("config.yml"));
		return config;
	}
	@SneakyThrows
	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		configFile.getParentFile().mkdirs();
		Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
	}
}
