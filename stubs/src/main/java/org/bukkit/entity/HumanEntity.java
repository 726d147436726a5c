// Stand-in for the Bukkit API: one who opens and closes inventories.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity {

    String getName();

    void openInventory(Inventory inventory);

    void closeInventory();
}
