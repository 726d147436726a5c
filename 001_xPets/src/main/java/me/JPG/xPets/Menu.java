/*
 * Builds one chest inventory shared by all players, holding six spawn eggs, and listens for clicks
 * in it. A click on an egg in the menu's own slots closes the menu and records the egg's entity
 * type in CHOICES under the player's name. The naming command later reads and removes that entry,
 * and quitting the server drops it, so a choice lasts only until the pet is spawned or the player
 * leaves.
 */
package me.JPG.xPets;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Menu implements Listener {

    /**
     * Keyed by player name, so a player holds at most one pending choice and a later click
     * replaces the earlier one.
     */
    public static final Map<String, EntityType> CHOICES = new HashMap<>();
    /**
     * Size 18 gives two rows of nine, so the eggs in slots 1, 4 and 7 fill the first row and those
     * in 11, 13 and 15 fill the second.
     */
    public static final Inventory MENU = Bukkit.getServer().createInventory(null, 18, ChatColor.RED + "" + ChatColor.BOLD + "Choose your pet!");

    static {
        MENU.setItem(1, new ItemStack(Material.MONSTER_EGG, 1, EntityType.SHEEP.getTypeId()));
        MENU.setItem(4, new ItemStack(Material.MONSTER_EGG, 1, EntityType.COW.getTypeId()));
        MENU.setItem(7, new ItemStack(Material.MONSTER_EGG, 1, EntityType.WOLF.getTypeId()));
        MENU.setItem(11, new ItemStack(Material.MONSTER_EGG, 1, EntityType.CHICKEN.getTypeId()));
        MENU.setItem(13, new ItemStack(Material.MONSTER_EGG, 1, EntityType.VILLAGER.getTypeId()));
        MENU.setItem(15, new ItemStack(Material.MONSTER_EGG, 1, EntityType.PIG.getTypeId()));
        }


    @EventHandler
    public void onInteract(InventoryClickEvent event) {

        ItemStack item = event.getCurrentItem();


        // Inventories are matched by title alone, ignoring case, so any inventory with the same
        // title is treated as the menu.
        if (!event.getInventory().getName().equalsIgnoreCase(MENU.getName())) return;
        // Every click while the menu is open is cancelled, so no item is put into or taken out of the shared menu.
        event.setCancelled(true);

        // Only the menu's own slots pick a pet, not the player's inventory below them.
        if ((item == null) || (item.getType() != Material.MONSTER_EGG) || (event.getRawSlot() >= MENU.getSize())) return;

        // The spawn egg's damage value holds the entity type id
        EntityType entityType = EntityType.fromId(item.getDurability());
        if (entityType == null) return;

        Player player = (Player) event.getWhoClicked();
        player.closeInventory();
        CHOICES.put(player.getName(), entityType);


        player.sendMessage(ChatColor.YELLOW + "You have chosen " + entityType.toString().toLowerCase() + " as your pet! To name it, type " +  ChatColor.GOLD + ChatColor.BOLD + "'/xpetsname [Name]");

        event.setCancelled(true);

    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        CHOICES.remove(event.getPlayer().getName());
    }

}
