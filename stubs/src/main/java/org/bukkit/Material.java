// Stand-in for the Bukkit API: the item types that xPets puts in its menu.
package org.bukkit;

public enum Material {
    MONSTER_EGG, ENDER_PEARL
}
