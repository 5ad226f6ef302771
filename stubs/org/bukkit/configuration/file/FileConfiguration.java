// Stand-in of Bukkit's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	Object dados;

	public static YamlConfiguration loadConfiguration(File arquivo){
		YamlConfiguration c = new YamlConfiguration();
		// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
		try(Reader r = new FileReader(arquivo)){c.dados = new Yaml().load(r);}
		catch(IOException e){System.out.println(e);}
		return c;
	}
	private Object get(String caminho){
		Object v = dados;
		for(String parte : caminho.split("\\."))v = v instanceof Map ? ((Map<?, ?>) v).get(parte) : null;
		return v;
	}
	public String getString(String caminho){return Objects.toString(get(caminho), null);}
	public boolean getBoolean(String caminho){return Boolean.TRUE.equals(get(caminho));}
}
