/*
 * Enforces a combat tag between players. Each direct player hit adds both players to the shared
 * princ.emCombate list and schedules their release 8 seconds later. A player who quits while
 * listed is killed, their whole inventory is dropped where they stood, and a server-wide message
 * is broadcast. Message text comes from princ.config, with & colour codes translated and name
 * placeholders filled in.
 */
package mellefen.deslog;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class naodeslogar implements Listener{

	private princ pc;
	public naodeslogar(princ main){
		this.pc = main;
	}
	
	@EventHandler
	public void onPlayerLeaveInCombat(PlayerQuitEvent e){
		// When Dropar-Itens is false, quitting in combat has no effect: no kill, no drop and no
		// broadcast.
		if(!princ.config.getBoolean("Dropar-Itens"))return;
		Player p = e.getPlayer();
		if(princ.emCombate.contains(e.getPlayer().getName())){
			p.setHealth(0);
			// The contents are copied before clear() so the loop still has the stacks after the
			// inventory is emptied. Empty slots come back as null or AIR and are skipped.
			ItemStack[] stacks = p.getInventory().getContents().clone();
			p.getInventory().clear();
			for (ItemStack stack : stacks) {
		        if (stack == null || stack.getType() == Material.AIR)continue;
		        p.getLocation().getWorld().dropItemNaturally(p.getLocation(), stack);
			}
			String bc = "";
			bc = princ.config.getString("Menssagens.Quando-Deslogar-Em-Combate");
			bc = ChatColor.translateAlternateColorCodes('&', bc);
			bc = bc.replaceAll("<jogador>", p.getName());
			Bukkit.broadcastMessage(princ.prefixo+bc);
			return;
		}
	}

	@EventHandler
	public void onPlayerBaterNoOutro(EntityDamageByEntityEvent e){
		// Only direct player-on-player hits start combat; cancelled hits, mob hits and arrows (whose
		// damager is the projectile) are ignored.
		if(e.isCancelled() || !(e.getDamager() instanceof Player) || !(e.getEntity() instanceof Player))return;
		Player batedor = (Player) e.getDamager();
		Player recebedor = (Player) e.getEntity();
		String msg1 = "";
		msg1 = princ.config.getString("Menssagens.Levar-Dano");
		msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
		msg1 = msg1.replaceAll("<qsd>", recebedor.getName());
		msg1 = msg1.replaceAll("<qdd>", batedor.getName());
		String msg2 = "";
		msg2 = princ.config.getString("Menssagens.Deu-Dano");
		msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
		msg2 = msg2.replaceAll("<qsd>", recebedor.getName());
		msg2 = msg2.replaceAll("<qdd>", batedor.getName());
		// Duplicates act as a count. Each hit adds one entry per player and each timer below
		// removes one. A player hit at 0 s and again at 5 s keeps an entry until 13 s.
		princ.emCombate.add(batedor.getName());
		princ.emCombate.add(recebedor.getName());
		batedor.sendMessage(princ.prefixo+msg2);
		recebedor.sendMessage(princ.prefixo+msg1);
		// 20*8 = 160 server ticks, about 8 seconds at 20 ticks per second.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(pc, new Runnable(){

			public void run() {
				String msg3 = "";
				msg3 = princ.config.getString("Menssagens.Nao-Estar-Em-Combate");
				msg3 = ChatColor.translateAlternateColorCodes('&', msg3);
				msg3 = msg3.replaceAll("<qsd>", recebedor.getName());
				msg3 = msg3.replaceAll("<qdd>", batedor.getName());
				princ.emCombate.remove(batedor.getName());
				princ.emCombate.remove(recebedor.getName());
				// The release message is sent only when the player has no entries left, that is,
				// after the timer for their latest hit.
				if(!princ.emCombate.contains(batedor.getName()))batedor.sendMessage(princ.prefixo+msg3);
				if(!princ.emCombate.contains(recebedor.getName()))recebedor.sendMessage(princ.prefixo+msg3);
			}
			
		}, 20*8);
	}
}
