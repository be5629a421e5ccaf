/*
 * Plugin entry point that holds the chat-paused flag and an allow list of player names, both read
 * by the ChatListener it registers. On enable it creates allowlist.yml and config.yml if they are
 * absent, then loads the allow list line by line into memory. On disable it saves the config and
 * writes the list back. Commands toggle the pause flag or add and remove names, rewriting the
 * whole allow list file after each change.
 */
package me.obrolix.pausechat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Starts false on every load because it is never written to any file.
	 */
	public boolean isChatPaused = false;
	public ChatListener cl;
	/**
	 * Holds one entry per line of allowlist.yml and is compared case-sensitively.
	 */
	List<String> playerlist;
	File allowlist;
	File config;
	
	String title = ChatColor.GRAY + "[" + ChatColor.RED + "Pause Chat" + ChatColor.GRAY + "] ";
	String permError = ChatColor.GRAY + "[" + ChatColor.RED + "Pause Chat" + ChatColor.GRAY + "] Insufficient Permissions !";
	String synError = ChatColor.GRAY + "[" + ChatColor.RED + "Pause Chat" + ChatColor.GRAY + "] Syntax Error !";
	
	
	public Main(){
		cl = new ChatListener(this);
		playerlist = new ArrayList<String>();
		// Resolved against the server's working directory rather than getDataFolder().
		allowlist = new File(System.getProperty("user.dir") + File.separator + "plugins" + File.separator + "Pause Chat" + File.separator + "allowlist.yml");
		config = new File(getDataFolder() + File.separator + "config.yml");
	}
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(cl, this);
		
		if (!allowlist.exists()) {
			try {
				// Opening a FileWriter on a missing path creates an empty file, provided its
				// parent folder exists.
				PrintWriter pw = new PrintWriter(new FileWriter(allowlist));
				pw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if (!config.exists()) {
			// Copies the plugin's bundled defaults into a new config.yml.
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
		
		reloadConfig();
		getLogger().info("Loaded config.yml !");
		
		getLogger().info("Loaded allowlist.yml !");
		

		getLogger().info("Enabled !");
		try {
			// Appends to the current list rather than replacing it.
			readList();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void onDisable(){
		saveConfig();
		getLogger().info("Unloaded config.yml !");
		
		try {
			saveList();
		} catch (IOException e) {
			e.printStackTrace();
		}
		getLogger().info("Unloaded allowlist.yml !");
		
		getLogger().info("Disabled !");
	}
	
	public void readList() throws IOException{
		if (!allowlist.exists()) {
			PrintWriter pw = new PrintWriter(new FileWriter(allowlist));
			pw.close();
		}
		
		try {
			String line = "";
			BufferedReader br = new BufferedReader(new FileReader(allowlist));
			// Every line, blank ones included, becomes a list entry.
			while((line = br.readLine()) != null){
				playerlist.add(line);
			}
			br.close();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	
	public void saveList() throws IOException{
		try {
			// Truncates the file and writes names in list order, one per line.
			PrintWriter pw = new PrintWriter(new FileWriter(allowlist));
			for (String s : playerlist) {
				pw.println(s);
			}
			pw.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		// Both command names share this handler, and case is ignored.
		if(cmd.getName().equalsIgnoreCase("pausechat") || cmd.getName().equalsIgnoreCase("pc")){
			if(args.length==0){
				if(s.hasPermission("pausechat.pausechat")){
					s.sendMessage(ChatColor.RED + "Pause Chat");
					s.sendMessage(ChatColor.GRAY + "----------");
					s.sendMessage(ChatColor.GRAY + "/pausechat add [" + ChatColor.RED + "player" + ChatColor.GRAY + "]");
					s.sendMessage(ChatColor.GRAY + "/pausechat remove [" + ChatColor.RED + "player" + ChatColor.GRAY + "]");
					s.sendMessage(ChatColor.GRAY + "/pausechat toggle");
				}else{
					s.sendMessage(permError);
				}
			}else if(args.length==1){
				if(args[0].equalsIgnoreCase("toggle")){
					if(s.hasPermission("pausechat.toggle")){
						// Flips the flag and broadcasts the new state to all online players.
						if(isChatPaused){
							isChatPaused = false;
							getServer().broadcastMessage(title + "Chat Resumed !");
						}else{
							isChatPaused = true;
							getServer().broadcastMessage(title + "Chat Paused !");
						}
					}else{
						s.sendMessage(permError);
					}
				}else{
					s.sendMessage(synError);
				}
			}else if(args.length==2){
				if(args[0].equalsIgnoreCase("add") && args[1]!=null){
					if(s.hasPermission("pausechat.add")){
						// A duplicate name is not added again, but the success message is still
						// sent.
						if (!playerlist.contains(args[1])) {
							playerlist.add(args[1]);
							try {
								saveList();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						s.sendMessage(title + "Player added to the list !");
					}else{
						s.sendMessage(permError);
					}
					
					
				}else if(args[0].equalsIgnoreCase("remove") && args[1]!=null){
					if(s.hasPermission("pausechat.remove")){
						// Only an exact existing match is removed and saved.
						if (playerlist.contains(args[1])) {
							playerlist.remove(args[1]);
							try {
								saveList();
							} catch (IOException e) {
								e.printStackTrace();
							}
							s.sendMessage(title + "Player removed from the list !");
						}else{
							s.sendMessage(title + "Player is not on the list !");
						}
					}else{
						s.sendMessage(permError);
					}
					
				}else{
					s.sendMessage(synError);
				}
			}
		}
		// Returning true means the server never shows usage text, even for argument counts that
		// send no reply.
		return true;
	}
}
