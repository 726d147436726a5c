// Stand-in for a Bukkit server: one world, the player Steve, one plugin loaded from a jar or a folder
// of classes by its plugin.yml, and a console that reads what is typed, a line at a time.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final World world = new World("world");
    private final Player player;
    private final CommandSender console = new CommandSender("console");

    public Server(String... permissions) {
        player = new Player("Steve", world, permissions);
        // Each new Server quietly takes over Bukkit.getServer, whereas Bukkit's own setServer
        // throws once a server is set.
        Bukkit.server = this;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped here, whereas a Bukkit inventory reports its owner from getHolder.
        return new Inventory(size, title);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public World getWorld() {
        return world;
    }

    public Player getPlayer() {
        return player;
    }

    public CommandSender getConsole() {
        return console;
    }

    @SuppressWarnings("unchecked")
    public JavaPlugin load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        // Bukkit accepts a plugin.yml with no commands section; here that gives null and the loop
        // below throws.
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            List<String> aliases = (List<String>) entry.getValue().getOrDefault("aliases", List.of());
            commands.put(entry.getKey(), new PluginCommand(entry.getKey(), aliases));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    // "/label args" is Steve's command, "click N" his click, "quit" his leaving; anything else is typed at the console.
    public void input(String line) {
        int spawned = world.getEntities().size();
        if (line.startsWith("click ")) {
            click(Integer.parseInt(line.substring(6).trim()));
        } else if (line.equals("quit")) {
            pluginManager.callEvent(new PlayerQuitEvent(player));
            System.out.println(player.getName() + " left the game and joined again");
        } else {
            command(line.startsWith("/") ? player : console, line.replaceFirst("^/", "").trim().split("\\s+"));
        }
        for (Entity entity : world.getEntities().subList(spawned, world.getEntities().size())) {
            System.out.println("Spawned " + entity);
        }
    }

    private void command(CommandSender sender, String[] words) {
        String label = words[0].toLowerCase();
        for (PluginCommand command : commands.values()) {
            if (command.getName().equalsIgnoreCase(label) || command.getAliases().contains(label)) {
                try {
                    // The boolean that onCommand returns is ignored here, whereas Bukkit sends the
                    // command's plugin.yml usage text when it is false.
                    command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
                } catch (RuntimeException e) {
                    sender.sendMessage("An internal error occurred while attempting to perform this command: " + e);
                }
                return;
            }
        }
        sender.sendMessage("Unknown command: " + label);
    }

    // A click that is not cancelled takes the item out of the slot.
    private void click(int slot) {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null) {
            System.out.println(player.getName() + " has no inventory open");
            return;
        }
        ItemStack item = slot >= 0 && slot < inventory.getSize() ? inventory.getItem(slot) : null;
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot, item);
        pluginManager.callEvent(event);
        if (!event.isCancelled() && item != null) {
            inventory.setItem(slot, null);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Arrays.copyOfRange(args, 1, args.length));
        JavaPlugin plugin = server.load(new File(args[0]));
        System.out.println("Enabled " + args[0] + "; Steve holds " + Arrays.toString(Arrays.copyOfRange(args, 1, args.length)));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                server.input(line);
            }
        }
        plugin.onDisable();
        System.out.println("Server stopped");
    }
}
