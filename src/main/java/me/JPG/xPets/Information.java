/*
 * Prints help text: the help alias with no arguments shows the plugin version and a pointer to the
 * commands list, while any other alias whose first argument is 'commands', in any letter case,
 * lists the pet commands.
 */
package me.JPG.xPets;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Information implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {

        if (alias.equalsIgnoreCase("xpetshelp")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.DARK_RED + "xPets - Version " + ChatColor.RED + "1.0");
                sender.sendMessage(ChatColor.DARK_RED + "For more commands, type " + ChatColor.RED + "'/xPets Commands'");
            }
        } else {
            if (args.length > 0 && args[0].equalsIgnoreCase("commands")) {
                sender.sendMessage(ChatColor.DARK_GREEN + "'/xpetsopen' - Opens the xPets GUI chest, where you can choose and rename a pet.");
                sender.sendMessage(ChatColor.DARK_GREEN + "'/xpetsclicker' - Gives the player a item which will open the xPets GUI when Right Clicked.");
            }
        }
        // Always true, so unmatched input ends silently instead of showing usage.
        return true;
    }
}
