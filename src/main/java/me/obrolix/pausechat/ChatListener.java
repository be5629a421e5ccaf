/*
 * Applies the plugin's pause state to player events. While chat is paused, join and quit messages
 * are hidden unless the matching config option is true. Chat from any player whose name is not in
 * the plugin's allow list is cancelled.
 */
package me.obrolix.pausechat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ChatListener implements Listener{
	
	public Main pl;
	
	public ChatListener(Main instance){
		pl = instance;
	}

	@EventHandler()
	public void onPlayerJoin(PlayerJoinEvent e){
		if(pl.isChatPaused){
			if(pl.getConfig().getBoolean("show-join-messages-when-paused")){
				
			}else{
				e.setJoinMessage(null);
			}
		}
	}
	
	@EventHandler()
	public void onPlayerQuit(PlayerQuitEvent e){
		if(pl.isChatPaused){
			if(pl.getConfig().getBoolean("show-quit-messages-when-paused")){
				
			}else{
				e.setQuitMessage(null);
			}
		}
	}
	
	@EventHandler()
	public void onPlayerChat(AsyncPlayerChatEvent e){
		// Names are matched exactly, so case must agree with the stored entry. A listed player's
		// message is explicitly un-cancelled during a pause.
		if(pl.isChatPaused && !(pl.playerlist.contains(e.getPlayer().getName()))){
			e.setCancelled(true);
		}else if(pl.isChatPaused && pl.playerlist.contains(e.getPlayer().getName())){
			e.setCancelled(false);
		}
	}
}
