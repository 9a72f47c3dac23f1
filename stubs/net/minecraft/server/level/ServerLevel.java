// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();
    public final Map<UUID, Entity> entities = new HashMap<>();
    private final String dimension;

    public ServerLevel(String dimension) { this.dimension = dimension; }

    public String dimension() { return dimension; }

    public Entity getEntity(UUID id) { return entities.get(id); }

    public void addFreshEntity(Entity entity) { entities.put(entity.getUUID(), entity); }

    public void sendParticles(ParticleOptions type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        // Only type and position are logged; count, offsets and speed go unused.
        particles.add(type + " " + x + " " + y + " " + z);
    }
}
