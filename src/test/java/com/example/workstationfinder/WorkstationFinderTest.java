/*
 * Drives the mod inside the stub game: loads its entrypoints once, then sneak double-clicks
 * villagers that remember a job site and runs server ticks. Outcomes are read from the player's
 * action-bar list and each level's particle list, which tick hands back uncleared, so sizes and
 * indices count every point drawn since the test began.
 */
package com.example.workstationfinder;

import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import host.SinglePlayerGame;
import net.minecraft.core.*;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.*;
import org.junit.*;

public class WorkstationFinderTest extends SinglePlayerGame {
    /**
     * Loaded once per class; JUnit still gives each test method fresh levels and a fresh player.
     */
    private static List<Object> mods;

    @BeforeClass
    public static void loadTheMod() throws Exception {
        mods = load();
    }

    @Test
    public void loadsBothEntrypoints() {
        assertEquals("[WorkstationFinder, WorkstationFinderClient]",
                mods.stream().map(mod -> mod.getClass().getSimpleName()).toList().toString());
    }

    @Test
    public void sneakShowsTheJobSiteUntilRepeated() {
        Villager villager = villager(JOB_SITE, 10);
        doubleClick(villager(POTENTIAL_JOB_SITE, 0));
        doubleClick(villager);
        assertEquals("[Workstation not available, Workstation available]", player.actionBar.toString());
        assertEquals(0, tick(3).size());
        // Nothing is drawn for three ticks, then the line starts at (0, 1, 0), above the villager
        // at the origin.
        assertEquals("END_ROD 0.0 1.0 0.0", tick(1).get(0));
        // tick(0) only reads the list: point 21 is the centre of block (10, 1, 0), so 22 points
        // make the line.
        assertEquals("END_ROD 10.5 1.5 0.5", tick(0).get(21));
        doubleClick(villager);
        // Still 22 after four more ticks, so the repeat stopped the drawing.
        assertEquals(22, tick(4).size());
    }

    @Test
    public void stickMovesTheLineToThePotentialSite() {
        doubleClick(villager(JOB_SITE, 10));
        player.mainHand = new ItemStack(Items.STICK);
        doubleClick(villager(JOB_SITE, 0));
        doubleClick(new Villager());
        doubleClick(villager(POTENTIAL_JOB_SITE, 300));
        assertEquals("[Workstation available, Not targeting any workstation, Current workstation targeted]",
                player.actionBar.toString());
        assertEquals("FLAME 300.5 1.5 0.5", tick(4).get(200));
    }

    @Test
    public void trackingEndsWithTheVillagerOrItsSite() {
        Villager villager = villager(JOB_SITE, 10);
        doubleClick(villager);
        villager.alive = false;
        assertEquals(0, tick(4).size());
        doubleClick(villager = villager(JOB_SITE, 10));
        villager.getBrain().memories.clear();
        assertEquals(0, tick(4).size());
        doubleClick(villager = villager(JOB_SITE, 10));
        villager.getBrain().memories.put(JOB_SITE, new GlobalPos("the_nether", new BlockPos(10, 1, 0)));
        assertEquals(0, tick(4).size());
        nether.addFreshEntity(overworld.entities.remove(villager.getUUID()));
        doubleClick(villager);
        tick(4);
        assertEquals(22, nether.particles.size());
    }
}
