// Stand-in for the Bukkit API: a living mob, which can carry a custom name.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A class here, where Bukkit's LivingEntity is an interface.
 */
public class LivingEntity extends Entity {

    private String customName;
    private boolean customNameVisible;

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    @Override
    public String toString() {
        return getType() + " named " + customName + (customNameVisible ? " (name shown)" : "") + " at " + getLocation();
    }
}
