// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	
	private final String name;
	
	public Player(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * Stub players always lack permissions.
	 */
	public boolean hasPermission(String name){
		return false;
	}
}
