// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;
	
	public void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public Server getServer() {
		return server;
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}
	
	/**
	 * Unlike Bukkit, the jar's config.yml is not set as defaults, so keys missing from the file
	 * read as null.
	 */
	public FileConfiguration getConfig() {
		try {
			if(config == null) {
				config = new FileConfiguration();
				if(configFile.exists()) {
					config.load(configFile);
				}
			}
			return config;
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void saveDefaultConfig() {
		try {
			if(!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
				config = null;
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
