// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    /**
     * Settable, unlike Minecraft's removal-based check.
     */
    public boolean alive = true;

    public UUID getUUID() { return uuid; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public boolean isAlive() { return alive; }
}
