// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final List<ServerLevel> levels;
    private int tickCount;

    public MinecraftServer(ServerLevel... levels) { this.levels = List.of(levels); }

    public int getTickCount() { return tickCount; }

    public Iterable<ServerLevel> getAllLevels() { return levels; }

    /**
     * Levels and entities never tick; only END_SERVER_TICK listeners run.
     */
    public void tick() {
        tickCount++;
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
