// Stand-in for the Bukkit API: the mob types, with the server's old numeric ids.
package org.bukkit.entity;

public enum EntityType {
    PIG(90), SHEEP(91), COW(92), CHICKEN(93), SQUID(94), WOLF(95), SNOWMAN(97), OCELOT(98), IRON_GOLEM(99), VILLAGER(120);

    private final short id;

    EntityType(int id) {
        this.id = (short) id;
    }

    public short getTypeId() {
        return id;
    }

    public static EntityType fromId(int id) {
        for (EntityType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
