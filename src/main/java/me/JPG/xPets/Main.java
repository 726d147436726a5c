/*
 * Enables the plugin by keeping its instance in a static field for getPlugin, registering a Menu
 * listener and attaching executors to the help, open and name commands.
 */
package me.JPG.xPets;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Plugin plugin;
	
	@Override
	public void onEnable() {
		// Assigned first so getPlugin returns this instance once enabling has begun.
		plugin = this;
		registerEvents(this, new Menu());
		getCommand("xpetshelp").setExecutor(new Information());
		getCommand("name").setExecutor(new Opener());
		getCommand("open").setExecutor(new Opener());
		getCommand("xpetsopen").setExecutor(new Opener());
		getCommand("xpetsname").setExecutor(new Opener());
	}
	
	@Override
	public void onDisable() {}
	
	public static void registerEvents(Plugin plugin, Listener... listeners) {
		for(Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}

	public static Plugin getPlugin() {
		return plugin;
	}

}
