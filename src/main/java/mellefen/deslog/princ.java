/*
 * Plugin entry point that loads config.yml and registers the combat listener. It also holds the
 * static state that listener reads: the config, the emCombate list of names in combat, and the
 * chat prefixes. It answers the rd command with a credit line. With the single argument reload and
 * the rd.admin permission, the command rereads the configuration instead.
 */
package mellefen.deslog;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class princ extends JavaPlugin implements Listener{
	/**
	 * Static so the listener can read it without a plugin reference; it is null until
	 * gerenciarConfigs runs in onEnable.
	 */
	public static FileConfiguration config = null;
	/**
	 * Holds one entry per player for each hit still timing out, so the same name can appear
	 * several times.
	 */
	public static ArrayList<String> emCombate = new ArrayList<String>();
	public static String logo = ChatColor.GRAY+"["+ChatColor.GREEN+ChatColor.BOLD+ChatColor.ITALIC+"Ryper"+ChatColor.YELLOW+ChatColor.BOLD+"Deslog"+ChatColor.GRAY+"]"+ChatColor.RESET+" ";
	public static String prefixo = ChatColor.BLUE+"Anti"+ChatColor.BLUE+ChatColor.ITALIC+"Deslog"+ChatColor.BLUE+">"+ChatColor.RESET+" ";

	@Override
	public void onEnable() {
		gerenciarConfigs();
		registrarEventos();
		getServer().getConsoleSender().sendMessage(ChatColor.WHITE+"[RyperDeslog] Carregamento Concluido!");
	}

	public void registrarEventos(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new naodeslogar(this), this);
	}

	public void gerenciarConfigs(){
		// saveDefaultConfig copies the bundled config.yml only when none exists. reloadConfig then
		// rereads it from disk, so edits to the file take effect on /rd reload.
		saveDefaultConfig();
		reloadConfig();
		config = getConfig();
	}

	public void criarConfigs(){
		File file = new File(getDataFolder(), "config.yml");
		if (!file.exists()){
			try{
				saveResource("config.yml", false);
			}
			catch (Exception e){}
		}
		File configFile = new File(getDataFolder(),"config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label,String[] args){
		if(label.equalsIgnoreCase("rd")){
			if(args.length==0){sender.sendMessage(logo+ChatColor.GREEN+"Plugin feito por: "+ChatColor.AQUA+"Autor_Exemplo");return true;}
			else if(args.length>1){sender.sendMessage(logo+ChatColor.GREEN+"Plugin feito por: "+ChatColor.AQUA+"Autor_Exemplo");return true;}
			else {
				if(args[0].equalsIgnoreCase("reload") && sender.hasPermission("rd.admin")){
					getServer().getConsoleSender().sendMessage(ChatColor.WHITE+"[RyperDeslog] Recarregamento Iniciado!");
					// Reload runs onDisable, then rereads the config; the listeners stay registered.
					onDisable();
					gerenciarConfigs();
					getServer().getConsoleSender().sendMessage(ChatColor.WHITE+"[RyperDeslog] Recarregamento concluido!");
					sender.sendMessage(logo+ChatColor.GREEN+"Recarregamento concluido!");return true;
				}
			}
		}
		// Any other label, any argument other than reload, or a sender without rd.admin ends here.
		// Returning false makes Bukkit show the command's usage message.
		return false;
	}
}
