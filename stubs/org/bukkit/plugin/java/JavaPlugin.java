// Stand-in of Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin{
	private FileConfiguration config;

	public void onEnable(){}
	public void onDisable(){}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){return false;}
	public Bukkit getServer(){return Bukkit.getServer();}
	public File getDataFolder(){return new File("plugins", (String) Bukkit.descricao.get("name"));}

	public void saveResource(String caminho, boolean substituir){
		File destino = new File(getDataFolder(), caminho);
		destino.getParentFile().mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/"+caminho)){
			if(substituir || !destino.exists())Files.copy(in, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException e){throw new UncheckedIOException(e);}
	}
	public void saveDefaultConfig(){saveResource("config.yml", false);}
	public FileConfiguration getConfig(){return config;}
	/**
	 * Unlike Bukkit, no defaults from the jar's config.yml are attached, so missing keys read as
	 * null or false.
	 */
	public void reloadConfig(){config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));}
}
