// Stand-in for Minecraft's villager.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.Brain;

/**
 * Extends Entity directly, not Mob.
 */
public class Villager extends Entity {
    private final Brain brain = new Brain();

    public Brain getBrain() { return brain; }
}
