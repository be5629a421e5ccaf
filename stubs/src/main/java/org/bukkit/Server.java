// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this stub is a class whose main loads plugin.yml, enables the
 * plugin and drives it from standard input.
 */
public class Server{
	
	private final PluginManager pluginManager = new PluginManager();
	
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	
	public void broadcastMessage(String message){
		if(message != null){
			System.out.println(message);
		}
	}
	
	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = JavaPlugin.server = new Server();
		JavaPlugin.name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine()).equals("stop")){
			String[] words = line.split(" ", 3);
			CommandSender sender = new CommandSender();
			if(words[0].equals("join")){
				PlayerJoinEvent event = new PlayerJoinEvent();
				event.setJoinMessage(words[1] + " joined the game");
				server.pluginManager.callEvent(event);
				server.broadcastMessage(event.getJoinMessage());
			}else if(words[0].equals("quit")){
				PlayerQuitEvent event = new PlayerQuitEvent();
				event.setQuitMessage(words[1] + " left the game");
				server.pluginManager.callEvent(event);
				server.broadcastMessage(event.getQuitMessage());
			}else if(words[0].equals("chat") && !words[2].startsWith("/")){
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(words[1]));
				server.pluginManager.callEvent(event);
				if(!event.isCancelled()){
					server.broadcastMessage("<" + words[1] + "> " + words[2]);
				}
			}else{
				if(words[0].equals("chat")){
					sender = new Player(words[1]);
					line = words[2].substring(1);
				}
				words = line.split(" ");
				// Bukkit sends the plugin.yml usage text on false; this stub always sends a slash
				// and the label.
				if(!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))){
					sender.sendMessage("/" + words[0]);
				}
			}
		}
		plugin.onDisable();
	}
}
