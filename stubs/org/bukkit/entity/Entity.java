// Stand-in of Bukkit's API.
package org.bukkit.entity;

public interface Entity{}
