// Stand-in for the Bukkit API (org.bukkit.Bukkit): reaches the one server of this process.
package org.bukkit;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }
}
