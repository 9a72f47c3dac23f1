// Stand-in for Minecraft's mob brain.
package net.minecraft.world.entity.ai;

import java.util.*;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain {
    public final Map<MemoryModuleType, GlobalPos> memories = new HashMap<>();

    /**
     * Unregistered types give empty; Minecraft throws.
     */
    public Optional<GlobalPos> getMemory(MemoryModuleType type) { return Optional.ofNullable(memories.get(type)); }
}
