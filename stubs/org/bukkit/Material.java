// Stand-in of Bukkit's API.
package org.bukkit;

public enum Material{AIR, DIAMOND, GOLDEN_APPLE}
