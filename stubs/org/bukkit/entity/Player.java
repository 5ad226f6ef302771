// Stand-in of Bukkit's API; also the inventory and location.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends ArrayList<ItemStack> implements Entity, CommandSender{
	private final String nome;
	public Player(String nome){this.nome = nome;}
	public String getName(){return nome;}
	public void sendMessage(String msg){System.out.println("["+nome+"] "+msg);}
	/**
	 * Denies every permission, where Bukkit grants those the player holds.
	 */
	public boolean hasPermission(String permissao){return false;}
	public void setHealth(double vida){System.out.println("Vida de "+nome+": "+vida);}
	public Player getInventory(){return this;}
	public ItemStack[] getContents(){return toArray(new ItemStack[0]);}
	public Player getLocation(){return this;}
	public Bukkit getWorld(){return Bukkit.getServer();}
}
