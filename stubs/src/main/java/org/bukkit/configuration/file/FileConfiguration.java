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
	
	private final Yaml yaml = new Yaml();
	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	
	public FileConfiguration(InputStream defaults){
		this.defaults = yaml.load(defaults);
	}
	
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path)));
	}
	
	public FileConfiguration options(){
		return this;
	}
	
	public FileConfiguration copyDefaults(boolean copy){
		if(copy){
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}
	
	public void load(File file){
		if(file.exists()){
			try(FileReader reader = new FileReader(file)){
				values.putAll(yaml.<Map<String, Object>>load(reader));
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}
	
	public void save(File file){
		file.getParentFile().mkdirs();
		try(FileWriter writer = new FileWriter(file)){
			yaml.dump(values, writer);
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
