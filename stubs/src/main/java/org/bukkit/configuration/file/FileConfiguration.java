// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	
	private final File file;
	private final Map<String, Object> defaults;
	private Map<String, Object> values = new LinkedHashMap<String, Object>();
	
	public FileConfiguration(File file, InputStream defaults){
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		if(file.exists()){
			try(FileReader reader = new FileReader(file)){
				values = new Yaml().load(reader);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}
	
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path)));
	}
	
	public FileConfiguration options(){
		return this;
	}
	
	public void copyDefaults(boolean copy){
		if(copy){
			defaults.forEach(values::putIfAbsent);
		}
	}
	
	/**
	 * Bukkit has no no-argument save; this stub rewrites the file it loaded and swallows
	 * IOException.
	 */
	public void save(){
		file.getParentFile().mkdirs();
		try(FileWriter writer = new FileWriter(file)){
			new Yaml().dump(values, writer);
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
