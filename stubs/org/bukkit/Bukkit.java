// Stand-in of Bukkit's API and of the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements CommandSender{
	private static Bukkit server;
	public static Map<String, Object> descricao;
	public final JavaPlugin plugin;
	private final Map<String, Player> jogadores = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Long, List<Runnable>> tarefas = new HashMap<>();
	private long tick;

	public Bukkit() throws Exception{
		server = this;
		descricao = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) descricao.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception{
		Bukkit s = new Bukkit();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())s.executar(in.nextLine());
	}

	public void executar(String linha){
		String[] a = linha.trim().split("\\s+");
		switch(a[0]){
		case "as": comando(jogador(a[1]), a, 2); break;
		case "hit": callEvent(new EntityDamageByEntityEvent(jogador(a[1]), jogador(a[2]))); break;
		case "give": jogador(a[1]).add(new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3]))); break;
		case "quit": callEvent(new PlayerQuitEvent(jogador(a[1]))); jogadores.remove(a[1]); break;
		case "wait": for(long fim = tick+Long.parseLong(a[1]); tick < fim;)tarefas.getOrDefault(++tick, new ArrayList<>()).forEach(Runnable::run); break;
		default: comando(this, a, 0);
		}
	}

	private void comando(CommandSender sender, String[] a, int i){
		Map<?, ?> cmd = (Map<?, ?>) ((Map<?, ?>) descricao.get("commands")).get(a[i]);
		if(cmd == null)sender.sendMessage("Comando desconhecido: "+a[i]);
		else if(!plugin.onCommand(sender, new Command(), a[i], Arrays.copyOfRange(a, i+1, a.length)))
			sender.sendMessage(cmd.get("usage").toString().replace("<command>", a[i]));
	}

	public Player jogador(String nome){return jogadores.computeIfAbsent(nome, Player::new);}
	public static Bukkit getServer(){return server;}
	public static void broadcastMessage(String msg){
		server.jogadores.values().forEach(j -> j.sendMessage(msg));
		server.sendMessage(msg);
	}
	public Bukkit getPluginManager(){return this;}
	public Bukkit getScheduler(){return this;}
	public Bukkit getConsoleSender(){return this;}
	public void sendMessage(String msg){System.out.println(msg);}
	public boolean hasPermission(String permissao){return true;}

	public void registerEvents(Listener listener, JavaPlugin plugin){listeners.add(listener);}
	public void callEvent(Object evento){
		for(Listener l : listeners)for(Method m : l.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(evento))
				try{m.invoke(l, evento);}catch(ReflectiveOperationException e){throw new IllegalStateException(e);}
	}
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable tarefa, long atraso){
		// Tasks run only when a wait command reaches their tick, whereas Bukkit's clock advances
		// by itself.
		tarefas.computeIfAbsent(tick+atraso, t -> new ArrayList<>()).add(tarefa);
	}
	public void dropItemNaturally(Player local, ItemStack stack){System.out.println(local.getName()+" dropou "+stack);}
}
