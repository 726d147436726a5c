/*
 * Handles the pet commands, chosen by the alias typed: the open aliases show the shared Menu.MENU
 * inventory, while the name aliases spawn the entity type stored under the player's name in
 * Menu.CHOICES, give it a visible custom name and then drop that entry.
 */
package me.JPG.xPets;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class Opener implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if(s instanceof Player) {
			Player p = (Player) s;
			// The label is the alias actually used, so one executor class can serve all four
			// registered commands.
			if(l.equalsIgnoreCase("xpetsopen") || l.equalsIgnoreCase("open")) {
				if(s.hasPermission("xpets.open") || s.hasPermission("xpets.*")) {
					p.openInventory(Menu.MENU);
				}
			} else if(l.equalsIgnoreCase("name") || l.equalsIgnoreCase("xpetsname")) {
				if(Menu.CHOICES.containsKey(p.getName())) {
					if(args.length == 0) {
						p.sendMessage(ChatColor.YELLOW + "To name your pet, type: /xpetsname [Name]");
					} else {
						if(p.hasPermission("xpets.name") || p.hasPermission("xpets.*")) {
							// Arguments are rejoined with single spaces, so "/xpetsname Sir
							// Fluffy" names the pet "Sir Fluffy".
							String name = StringUtils.join(args, " ");
							p.sendMessage(ChatColor.YELLOW + "Enjoy your new pet, " + ChatColor.GOLD + ChatColor.BOLD.toString() + name);
							Entity entity = p.getWorld().spawnEntity(p.getLocation(), Menu.CHOICES.get(p.getName()));
							((LivingEntity) entity).setCustomName(name);
							((LivingEntity) entity).setCustomNameVisible(true);
							// Removing the entry means each stored choice yields only one pet.
							Menu.CHOICES.remove(p.getName());
						}
					}
				} else {
					p.sendMessage(ChatColor.GREEN + "You dont currently have a pet to name!");
				}
			}
		} else {
			s.sendMessage(ChatColor.RED + "You must be a in-game player to use this command!");
		}
		// Returning true in every case keeps the server from printing usage text.
		return true;
	}

}
