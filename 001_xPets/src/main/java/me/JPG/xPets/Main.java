/*
 * Starts the plugin: on enable it stores itself for static access, registers the pet menu listener
 * and binds the three commands, with one executor class serving both pet commands and telling them
 * apart by alias.
 */
package me.JPG.xPets;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Set only in onEnable, so getPlugin returns null before the plugin is enabled.
     */
    private static Plugin plugin;

    @Override
    public void onEnable() {
        plugin = this;
        registerEvents(this, new Menu());
        getCommand("xpetshelp").setExecutor(new Information());
        getCommand("xpetsopen").setExecutor(new Opener());
        getCommand("xpetsname").setExecutor(new Opener());
    }

    @Override
    public void onDisable() {

    }

    public static void registerEvents(Plugin plugin, Listener... listeners){
        for(Listener listener : listeners){
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }

    public static Plugin getPlugin() {
        return plugin;
    }

}
