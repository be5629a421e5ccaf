// Stand-in for the Bukkit API and a Minecraft server, which no registry here serves.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server{
	
	private final PluginManager pluginManager = new PluginManager();
	
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	
	public void broadcastMessage(String message){
		System.out.println(message);
	}
}
