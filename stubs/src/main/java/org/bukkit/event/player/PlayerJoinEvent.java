// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public class PlayerJoinEvent{
	
	private String joinMessage;
	
	public String getJoinMessage(){
		return joinMessage;
	}
	
	public void setJoinMessage(String joinMessage){
		this.joinMessage = joinMessage;
	}
}
