// Stand-in of Bukkit's API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent{
	private final Entity batedor, atingido;
	public EntityDamageByEntityEvent(Entity batedor, Entity atingido){this.batedor = batedor; this.atingido = atingido;}
	public Entity getDamager(){return batedor;}
	public Entity getEntity(){return atingido;}
	/**
	 * Set directly; Bukkit uses setCancelled.
	 */
	public boolean cancelado;
	public boolean isCancelled(){return cancelado;}
}
