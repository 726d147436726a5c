/*
 * Drives the built xPets plugin through the stub server to check its commands, menu clicks, naming
 * and quit handling. Each test makes a fresh Server with Steve holding the given permissions and
 * loads target/classes. It then types lines ("/label args", "click N", "quit") or fires click
 * events directly. Finally it checks what Steve or the console was told, which inventory Steve has
 * open, the mobs in the world, and the static Menu.CHOICES map from player name to picked mob
 * type.
 */
package me.JPG.xPets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class XPetsTest {

    // Loads the built plugin as the console server does, Steve holding the permissions given.
    private Server server(String... permissions) throws Exception {
        // Building a Server makes it the one Bukkit.getServer returns, so the plugin's getCommand
        // calls reach this instance and not one left from an earlier test.
        Server server = new Server(permissions);
        server.load(new File("target/classes"));
        // Menu.CHOICES is static, so a pick made in one test would otherwise still be there in the
        // next.
        Menu.CHOICES.clear();
        return server;
    }

    @Test
    public void enableRegistersTheFiveCommands() throws Exception {
        Server server = server();
        // getPluginCommand finds commands by their declared name only, so each of the five must be
        // its own command in plugin.yml. An undeclared one gives null, and the test then ends with
        // a NullPointerException rather than a failed assertion.
        for (String name : new String[] {"xpetshelp", "xpetsopen", "xpetsname", "name", "open"}) {
            assertNotNull(name, server.getPluginCommand(name).getExecutor());
        }
    }

    @Test
    public void helpShowsTheBanner() throws Exception {
        Server server = server();
        server.input("/xpetshelp");
        List<String> said = server.getPlayer().getMessages();
        assertEquals(2, said.size());
        assertTrue(said.get(0).contains("xPets - Version"));
        assertTrue(said.get(1).endsWith("'/xPets Commands'"));
    }

    @Test
    public void xpetsCommandsListsTheCommandsAndNothingElseAnswers() throws Exception {
        Server server = server();
        server.input("/xpets commands");
        server.input("/xpets help");
        server.input("/xpets");
        List<String> said = server.getPlayer().getMessages();
        // An answer to "help" or a bare "/xpets" would also land in Steve's messages, and so would
        // an Unknown command reply. A count of two therefore shows that only "commands" answers.
        assertEquals(2, said.size());
        assertTrue(said.get(0).contains("'/xpetsopen'"));
        assertTrue(said.get(1).contains("'/xpetsclicker'"));
    }

    @Test
    public void openShowsPageOne() throws Exception {
        Server server = server("xpets.open");
        server.input("/open");
        Inventory menu = server.getPlayer().getOpenInventory();
        // Compared by identity: the plugin must open this very static inventory.
        assertSame(Menu.MENU, menu);
        // Eggs carry their mob in the durability, so slot 1 holds the sheep egg, while slot 17
        // holds the pearl that leads to page two.
        assertEquals(EntityType.SHEEP.getTypeId(), menu.getItem(1).getDurability());
        assertEquals(Material.ENDER_PEARL, menu.getItem(17).getType());
    }

    @Test
    public void clickingAnEggPicksThePetAndKeepsTheEgg() throws Exception {
        // The stub player matches permission strings exactly, so "xpets.*" grants only what the
        // plugin asks for under that very string.
        Server server = server("xpets.*");
        server.input("/xpetsopen");
        server.input("click 1");
        assertEquals(EntityType.SHEEP, Menu.CHOICES.get("Steve"));
        assertNull(server.getPlayer().getOpenInventory());
        assertTrue(server.getPlayer().getMessages().get(0).contains("You have chosen sheep as your pet!"));
        // Server.click empties a slot whose click was not cancelled, so the egg still being there
        // shows the plugin cancelled the click.
        assertNotNull(Menu.MENU.getItem(1));
    }

    @Test
    public void pearlOpensPageTwoWhereEggsArePicked() throws Exception {
        Server server = server("xpets.*");
        server.input("/xpetsopen");
        server.input("click 17");
        assertSame(Menu.MENU2, server.getPlayer().getOpenInventory());
        // Same check for the pearl: turning the page cancelled the click.
        assertNotNull(Menu.MENU.getItem(17));
        // Slot 4 holds a different mob on each page: iron golem here, cow on page one as the next
        // test shows.
        server.input("click 4");
        assertEquals(EntityType.IRON_GOLEM, Menu.CHOICES.get("Steve"));
    }

    @Test
    public void namingSpawnsThePickAtThePlayerWithAllWordsOfTheName() throws Exception {
        Server server = server("xpets.*");
        server.input("/xpetsopen");
        server.input("click 4");
        // The console splits on whitespace, so the name arrives as two args, "Big" and "Red",
        // which the plugin must join with a space.
        server.input("/xpetsname Big Red");
        // The world came new with this Server, so index 0 is the mob the naming spawned.
        LivingEntity mob = (LivingEntity) server.getWorld().getEntities().get(0);
        assertEquals(EntityType.COW, mob.getType());
        assertEquals("Big Red", mob.getCustomName());
        assertTrue(mob.isCustomNameVisible());
        // The mob is spawned at the player's own Location object.
        assertSame(server.getPlayer().getLocation(), mob.getLocation());
        assertFalse(Menu.CHOICES.containsKey("Steve"));
    }

    @Test
    public void consoleIsToldToBeAPlayer() throws Exception {
        Server server = server("xpets.*");
        // With no leading slash the line goes to the console, whose hasPermission is always true,
        // so the refusal must come from the sender not being a player.
        server.input("xpetsopen");
        assertTrue(server.getConsole().getMessages().get(0).endsWith("You must be a in-game player to use this command!"));
    }

    @Test
    public void quittingDropsThePick() throws Exception {
        Server server = server("xpets.*");
        server.input("/xpetsopen");
        server.input("click 1");
        server.input("quit");
        assertFalse(Menu.CHOICES.containsKey("Steve"));
    }

    @Test
    public void withoutPermissionNothingOpensOrSpawns() throws Exception {
        Server server = server();
        server.input("/xpetsopen");
        assertNull(server.getPlayer().getOpenInventory());
        // A second Server replaces the first as Bukkit's server, loads the plugin again and clears
        // the picks.
        server = server("xpets.open");
        server.input("/xpetsopen");
        server.input("click 1");
        server.input("/xpetsname Rex");
        assertTrue(server.getWorld().getEntities().isEmpty());
        // xpets.open is enough to pick but not to spawn, and a refused name leaves the pick in
        // place.
        assertEquals(EntityType.SHEEP, Menu.CHOICES.get("Steve"));
    }

    @Test
    public void namingWithoutAPickOrANameSaysHow() throws Exception {
        Server server = server("xpets.*");
        server.input("/name Rex");
        server.input("/xpetsopen");
        server.input("click 1");
        server.input("/name");
        List<String> said = server.getPlayer().getMessages();
        assertTrue(said.get(0).endsWith("You dont currently have a pet to name!"));
        // said[1] is the pick message from the click, so the usage hint for a bare "/name" is
        // said[2].
        assertTrue(said.get(2).endsWith("To name your pet, type: /xpetsname [Name]"));
        assertTrue(server.getWorld().getEntities().isEmpty());
    }

    @Test
    public void clicksBesideTheMenuEggsAreCancelledAndPickNothing() throws Exception {
        Server server = server("xpets.*");
        ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, EntityType.PIG.getTypeId());
        // These events go straight to the plugin, past Server.click, so no slot is emptied, yet
        // each must be cancelled. Raw slot -999 is the one Bukkit gives a click outside the
        // window.
        for (InventoryClickEvent click : new InventoryClickEvent[] {
                new InventoryClickEvent(server.getPlayer(), Menu.MENU, 20, egg),
                new InventoryClickEvent(server.getPlayer(), Menu.MENU, -999, egg),
                new InventoryClickEvent(server.getPlayer(), Menu.MENU2, 0, null)}) {
            server.getPluginManager().callEvent(click);
            assertTrue(click.isCancelled());
        }
        // A separate inventory carrying the menu's title must be left alone, so matching on the
        // title alone would fail here.
        Inventory chest = server.createInventory(null, 18, Menu.MENU.getName());
        InventoryClickEvent click = new InventoryClickEvent(server.getPlayer(), chest, 0, egg);
        server.getPluginManager().callEvent(click);
        assertFalse(click.isCancelled());
        assertTrue(Menu.CHOICES.isEmpty());
    }
}
