/*
 * Handles both pet commands, choosing the branch by the alias typed. The open branch shows the
 * shared menu to a player with permission. The name branch needs a choice made in that menu, at
 * least one argument and permission; it then spawns that pet, names it and clears the choice, so
 * each pick yields one pet.
 */
package me.JPG.xPets;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class Opener implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {

        if (sender instanceof Player) {

            Player player = (Player) sender;

            if (alias.equalsIgnoreCase("xpetsopen")) {

                // Without either permission nothing happens and no message is sent.
                if (sender.hasPermission("xpets.open") || sender.hasPermission("xpets.*")) {
                    player.openInventory(Menu.MENU);
                }
            } else {
                if (alias.equalsIgnoreCase("xpetsname")) {

                    if (!Menu.CHOICES.containsKey(player.getName())) {
                        player.sendMessage(ChatColor.GREEN + "You dont currently have a pet to name!");
                        return true;
                    } else {
                        if (args.length == 0) {
                            player.sendMessage(ChatColor.YELLOW + "To name your pet, type: " + "/xpetsname [Name]");
                            return true;
                        } else {
                            if (sender.hasPermission("xpets.name") || sender.hasPermission("xpets.*")) {

                                // Arguments are rejoined with single spaces, so '/xpetsname Mr
                                // Fluffy' gives the name 'Mr Fluffy'.
                                final String name = StringUtils.join(args, " ");
                                player.sendMessage(ChatColor.YELLOW + "Enjoy your new pet, " + ChatColor.GOLD + ChatColor.BOLD.toString() +  name);


                                // The pet appears at the player's location; the cast relies on the
                                // chosen type being a living entity, as all six menu types are.
                                LivingEntity mob = (LivingEntity) player.getWorld().spawnEntity(player.getLocation(), Menu.CHOICES.get(player.getName()));
                                mob.setCustomName(name);
                                mob.setCustomNameVisible(true);
                                Menu.CHOICES.remove(player.getName());

                            }
                        }
                    }
                }
            }
        } else {
            sender.sendMessage(ChatColor.RED + "You must be a in-game player to use this command!");
        }
        // Returning true in every branch means the server never prints the command's usage text.
        return true;
    }
}
