// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	
	// set by Server.main
	public static Server server;
	public static String name;
	
	private FileConfiguration config;
	
	public Server getServer(){
		return server;
	}
	
	public File getDataFolder(){
		return new File("plugins", name);
	}
	
	public Logger getLogger(){
		return Logger.getLogger(name);
	}
	
	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig(){
		config = new FileConfiguration(new File(getDataFolder(), "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}
	
	public void saveConfig(){
		getConfig().save();
	}
	
	/**
	 * In Bukkit all three have default bodies, onCommand returning false; here every plugin must
	 * implement them.
	 */
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
