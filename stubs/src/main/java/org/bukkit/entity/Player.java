// Stand-in for the Bukkit API: a player in a world, with the permissions given.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender implements HumanEntity {

    private final Location location;
    private final Set<String> permissions;
    private Inventory openInventory;

    public Player(String name, World world, String... permissions) {
        super(name);
        this.location = new Location(world, 0.5, 64, 0.5);
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only the exact strings given count, with none of the operator status or plugin.yml
        // defaults that Bukkit applies.
        return permissions.contains(permission);
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(getName() + " opened " + ChatColor.stripColor(inventory.getName()) + ":");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    @Override
    public void closeInventory() {
        openInventory = null;
        System.out.println(getName() + " closed the inventory");
    }
}
