// Stand-in of Bukkit's API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{
	private final Material tipo;
	private final int quantidade;
	public ItemStack(Material tipo, int quantidade){this.tipo = tipo; this.quantidade = quantidade;}
	public Material getType(){return tipo;}
	/**
	 * Bukkit prints ItemStack{TYPE x amount} instead.
	 */
	public String toString(){return quantidade+" "+tipo;}
}
