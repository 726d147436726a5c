/*
 * Builds two shared 18-slot pet menus once, when the class loads: page one holds six spawn eggs
 * and an ender pearl, and page two holds four eggs. The click handler cancels every click inside
 * either menu. When a player clicks an egg in the menu area, the handler reads the egg's entity
 * type and stores it as that player's pet choice, keyed by name. The pearl opens page two, and
 * leaving the server removes the player's stored choice.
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
import org.bukkit.inventory.meta.ItemMeta;

public class Menu implements Listener{
	
	/**
	 * Holds one entry per player name. Picking again replaces the earlier choice.
	 */
	public static final Map<String, EntityType> CHOICES = new HashMap<>();
	/**
	 * Created in a static field, so a server must already be running when the class loads. Every
	 * viewer shares this one inventory object.
	 */
	public static final Inventory MENU = Bukkit.getServer().createInventory(null, 18, ChatColor.RED.toString() + ChatColor.BOLD + "Choose your pet! (Page 1)");

	public static final Inventory MENU2 = Bukkit.getServer().createInventory(null, 18, ChatColor.RED.toString() + ChatColor.BOLD + "Choose your pet! (Page 2)");
	
	static{
		ItemStack enderOP = new ItemStack(Material.ENDER_PEARL,1);
		ItemMeta enderM = enderOP.getItemMeta();
		enderM.setDisplayName(ChatColor.DARK_RED + "Next Page");
		enderOP.setItemMeta(enderM);
		
		// Slot 17 is the last of the 18 slots (0 to 17). Only page one has this pearl, so it is
		// the only way to reach page two.
		MENU.setItem(17, enderOP);
		
		// The third constructor argument stores the entity type id as the egg's data value, which
		// onInteract reads back with getDurability.
		MENU.setItem(1,new ItemStack(Material.MONSTER_EGG, 1, EntityType.SHEEP.getTypeId()));
		MENU.setItem(4,new ItemStack(Material.MONSTER_EGG, 1, EntityType.COW.getTypeId()));
		MENU.setItem(7,new ItemStack(Material.MONSTER_EGG, 1, EntityType.WOLF.getTypeId()));
		MENU.setItem(11,new ItemStack(Material.MONSTER_EGG, 1, EntityType.CHICKEN.getTypeId()));
		MENU.setItem(13,new ItemStack(Material.MONSTER_EGG, 1, EntityType.VILLAGER.getTypeId()));
		MENU.setItem(15,new ItemStack(Material.MONSTER_EGG, 1, EntityType.PIG.getTypeId()));

		MENU2.setItem(2,new ItemStack(Material.MONSTER_EGG, 1, EntityType.OCELOT.getTypeId()));
		MENU2.setItem(4,new ItemStack(Material.MONSTER_EGG, 1, EntityType.IRON_GOLEM.getTypeId()));
		MENU2.setItem(6,new ItemStack(Material.MONSTER_EGG, 1, EntityType.SQUID.getTypeId()));
		MENU2.setItem(13,new ItemStack(Material.MONSTER_EGG, 1, EntityType.SNOWMAN.getTypeId()));
	}
	
	@EventHandler
	public void onInteract(InventoryClickEvent e){
		ItemStack item = e.getCurrentItem();
		Inventory inv = e.getInventory();
		// Every click while a menu is open is cancelled, so no item is put into or taken out of the shared menus.
		if(inv.equals(MENU) || inv.equals(MENU2)){
			e.setCancelled(true);
		}
		// Raw slots 0 to 17 are the menu itself. Higher numbers are the player's own inventory,
		// and negative ones are clicks outside the window, so those clicks are ignored.
		if(!(inv.equals(MENU) || inv.equals(MENU2)) || e.getRawSlot() < 0 || e.getRawSlot() >= inv.getSize()){
			return;
		}
		if(item != null && item.getType() == Material.MONSTER_EGG){
			// The egg's durability holds the entity type id
			EntityType entityType = EntityType.fromId(item.getDurability());
			
			// fromId gives null for an id with no known type, and such an egg is ignored.
			if(entityType != null){
				Player p = (Player) e.getWhoClicked();
				p.closeInventory();
				CHOICES.put(p.getName(), entityType);
				p.sendMessage(ChatColor.YELLOW + "You have chosen "  + entityType.toString().toLowerCase() + " as your pet! To name it, type " + ChatColor.GOLD  + ChatColor.BOLD.toString() +"'/xpetsname [Name]");
				e.setCancelled(true);
			}
		}else if(item != null && item.getType() == Material.ENDER_PEARL){
			e.setCancelled(true);
			e.getWhoClicked().openInventory(MENU2);
		}
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		CHOICES.remove(e.getPlayer().getName());
	}
}
