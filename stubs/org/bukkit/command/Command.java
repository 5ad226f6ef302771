// Stand-in of Bukkit's API.
package org.bukkit.command;

public class Command{}
