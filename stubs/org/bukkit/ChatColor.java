// Stand-in of Bukkit's API.
package org.bukkit;

public enum ChatColor{
	GRAY, GREEN, BOLD, ITALIC, YELLOW, RESET, BLUE, WHITE, AQUA;

	public String toString(){return "\u00a7"+"7aloer9fb".charAt(ordinal());}
	public static String translateAlternateColorCodes(char alt, String texto){
		// Unlike Bukkit, the code letter keeps its case.
		return texto.replaceAll("\\Q"+alt+"\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
