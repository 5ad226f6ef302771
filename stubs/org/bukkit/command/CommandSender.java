// Stand-in of Bukkit's API.
package org.bukkit.command;

public interface CommandSender{
	void sendMessage(String msg);
	boolean hasPermission(String permissao);
}
