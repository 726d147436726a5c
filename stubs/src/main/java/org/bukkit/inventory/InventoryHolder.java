// Stand-in for the Bukkit API: what an inventory may belong to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
