// Stand-in of Bukkit's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent{
	private final Player jogador;
	/**
	 * Lacks Bukkit's quit message.
	 */
	public PlayerQuitEvent(Player jogador){this.jogador = jogador;}
	public Player getPlayer(){return jogador;}
}
