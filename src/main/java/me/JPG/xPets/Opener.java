/*
 * Handles two player commands: one opens the shared menu inventory, the other spawns the pet type
 * the player picked there and names it. Picks are read from Menu.CHOICES, keyed by player name, so
 * a player must choose before naming. Naming consumes the pick, and senders that are not players
 * only get an error.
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

    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {

        if(sender instanceof Player) {
            Player player = (Player) sender;
           // The command is chosen by the alias typed, so any other alias falls through and does
           // nothing.
           if (alias.equalsIgnoreCase("xpetsopen") || alias.equalsIgnoreCase("open")) {
               // Without either permission the command ends silently, with no message.
               if(sender.hasPermission("xpets.open") || sender.hasPermission("xpets.*")) {
                   player.openInventory(Menu.MENU);
               }
           } else if(alias.equalsIgnoreCase("name") || alias.equalsIgnoreCase("xpetsname")) {
                if(Menu.CHOICES.containsKey(player.getName())) {
                    if(args.length == 0) {
                        player.sendMessage(ChatColor.YELLOW + "To name your pet, type: /xpetsname [Name]");
                    } else {
                        if(player.hasPermission("xpets.name") || player.hasPermission("xpets.*")) {
                            // Arguments are rejoined with single spaces, so args ["Mr", "Fluffy"]
                            // give the name "Mr Fluffy".
                            String name = StringUtils.join(args, " ");
                            player.sendMessage(ChatColor.YELLOW + "Enjoy your new pet, " + ChatColor.GOLD + ChatColor.BOLD.toString() + name);
                            // Spawn the pet type chosen in the menu and give it the requested name
                            Entity mob = player.getWorld().spawnEntity(player.getLocation(), Menu.CHOICES.get(player.getName()));
                            ((LivingEntity) mob).setCustomName(name);
                            ((LivingEntity) mob).setCustomNameVisible(true);
                            // Removing the pick means each choice spawns one pet, and a second
                            // naming reports no pet.
                            Menu.CHOICES.remove(player.getName());
                        }
                    }
                } else {
                    player.sendMessage(ChatColor.GREEN + "You dont currently have a pet to name!");
                }
            }


        } else {
            sender.sendMessage(ChatColor.RED + "You must be a in-game player to use this command!");
        }

        // Returning true in every case stops Bukkit from printing the command's usage text.
        return true;
    }
}
