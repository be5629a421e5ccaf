// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	
	// set by the server before it creates the plugin
	public static Server server;
	public static File dataFolder;
	
	private FileConfiguration config;
	
	public Server getServer(){
		return server;
	}
	
	public File getDataFolder(){
		return dataFolder;
	}
	
	public Logger getLogger(){
		return Logger.getLogger(dataFolder.getName());
	}
	
	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig(){
		config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
		config.load(new File(dataFolder, "config.yml"));
	}
	
	public void saveConfig(){
		getConfig().save(new File(dataFolder, "config.yml"));
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
