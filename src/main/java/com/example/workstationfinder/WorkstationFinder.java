/*
 * Lets a player see a villager's job-site memory as a particle line, switched on or off by a
 * double right-click with the main hand. Holding a stick picks the potential site, and only for
 * villagers with no claimed site; otherwise sneaking picks the claimed site. The use callback
 * fills per-player click and tracking maps keyed by player UUID, so each player tracks at most one
 * villager. Every fourth server tick, the tick handler draws each tracked line and drops entries
 * whose villager or target is gone.
 */
package com.example.workstationfinder;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public class WorkstationFinder implements ModInitializer {

    /**
     * Largest gap in milliseconds between two matching clicks that still counts as a double click;
     * a gap of exactly 500 counts.
     */
    private static final long DOUBLE_CLICK_MS = 500L;

    private enum Mode { OWNED, POTENTIAL }

    private record Click(UUID villager, Mode mode, long time) {}
    /**
     * Holds each player's latest qualifying click and is used only to spot the second click of a
     * pair.
     */
    private final Map<UUID, Click> lastClicks = new HashMap<>();

    private record Tracking(UUID villager, Mode mode) {}
    private final Map<UUID, Tracking> tracked = new HashMap<>();

    /**
     * Reads the claimed site for OWNED or the potential site for POTENTIAL from brain memory;
     * empty when the villager has none.
     */
    private Optional<GlobalPos> findTarget(Villager villager, Mode mode) {
        return villager.getBrain().getMemory(
                mode == Mode.OWNED
                        ? MemoryModuleType.JOB_SITE
                        : MemoryModuleType.POTENTIAL_JOB_SITE
        );
    }

    @Override
    public void onInitialize() {
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            if (level.isClientSide()) return InteractionResult.PASS;
            if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
            if (!(entity instanceof Villager villager)) return InteractionResult.PASS;
            if (!(player instanceof ServerPlayer serverPlayer)) return InteractionResult.PASS;

            Mode mode;
            // The stick is checked first, so a sneaking player holding a stick gets POTENTIAL.
            if (player.getMainHandItem().is(Items.STICK)) {
                mode = Mode.POTENTIAL;
            } else if (player.isShiftKeyDown()) {
                mode = Mode.OWNED;
            } else {
                return InteractionResult.PASS;
            }

            // A villager with a claimed site can't be tracked in POTENTIAL mode, so the click
            // passes on as a normal interaction.
            if (mode == Mode.POTENTIAL && villager.getBrain().getMemory(MemoryModuleType.JOB_SITE).isPresent()) {
                return InteractionResult.PASS;
            }

            UUID playerId = player.getUUID();
            UUID villagerId = villager.getUUID();
            long now = System.currentTimeMillis();

            Click last = lastClicks.get(playerId);
            // The click is stored before the check, so a click that doesn't match still starts the
            // next pair.
            lastClicks.put(playerId, new Click(villagerId, mode, now));
            boolean isDoubleClick = last != null
                    && last.villager().equals(villagerId)
                    && last.mode() == mode
                    && (now - last.time()) <= DOUBLE_CLICK_MS;

            if (!isDoubleClick) {
                return InteractionResult.SUCCESS;
            }
            // Clearing the stored click makes a third quick click start a new pair instead of
            // toggling again.
            lastClicks.remove(playerId);

            Tracking current = tracked.get(playerId);
            // A double click on the villager already tracked, in the same mode, stops tracking;
            // any other success replaces the old entry.
            if (current != null && current.villager().equals(villagerId) && current.mode() == mode) {
                tracked.remove(playerId);
            } else if (findTarget(villager, mode).isPresent()) {
                tracked.put(playerId, new Tracking(villagerId, mode));
                if (mode == Mode.OWNED) {
                    serverPlayer.sendSystemMessage(Component.literal("Workstation available"), true);
                } else {
                    serverPlayer.sendSystemMessage(Component.literal("Current workstation targeted"), true);
                }
            } else {
                if (mode == Mode.OWNED) {
                    serverPlayer.sendSystemMessage(Component.literal("Workstation not available"), true);
                } else {
                    serverPlayer.sendSystemMessage(Component.literal("Not targeting any workstation"), true);
                }
            }
            return InteractionResult.SUCCESS;
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.getTickCount() % 4 != 0) return;

            tracked.values().removeIf(t -> {
                // A missing or dead entity in one level only moves the search on to the next
                // level.
                for (ServerLevel level : server.getAllLevels()) {
                    Entity e = level.getEntity(t.villager());
                    if (!(e instanceof Villager villager) || !villager.isAlive()) continue;

                    Optional<GlobalPos> target = findTarget(villager, t.mode());
                    // The line is drawn in the villager's level, so a target in another dimension
                    // ends tracking.
                    if (target.isEmpty() || !target.get().dimension().equals(level.dimension())) {
                        return true;
                    }

                    ParticleOptions particle = t.mode() == Mode.OWNED
                            ? ParticleTypes.END_ROD
                            : ParticleTypes.FLAME;

                    drawLine(level,
                            new Vec3(villager.getX(), villager.getY() + 1.0, villager.getZ()),
                            Vec3.atCenterOf(target.get().pos()),
                            particle);
                    return false;
                }
                // No level held a live villager with this UUID.
                return true;
            });
        });
    }

    private void drawLine(ServerLevel level, Vec3 from, Vec3 to, ParticleOptions particle) {
        Vec3 direction = to.subtract(from);
        double length = direction.length();
        // Places one point per half block, up to 200 steps: a 3.2-block line gives 6 steps and 7
        // particles.
        int steps = (int) Math.min(length / 0.5, 200);
        for (int i = 0; i <= steps; i++) {
            // Math.max avoids dividing by zero when the line is under half a block long, leaving
            // one particle at the start.
            Vec3 p = from.add(direction.scale((double) i / Math.max(steps, 1)));
            level.sendParticles(particle, p.x, p.y, p.z, 1, 0, 0, 0, 0);
        }
    }
}
