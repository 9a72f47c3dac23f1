// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public ItemStack mainHand = new ItemStack(null);
    public boolean shiftKeyDown;

    public ItemStack getMainHandItem() { return mainHand; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    // A main-hand right-click: the listeners get it in turn until one acts.
    public void interactOn(Entity target, Level level) {
        for (UseEntityCallback listener : UseEntityCallback.EVENT.listeners) {
            // The off hand is never tried; if all pass, the target itself does nothing.
            if (listener.interact(this, level, InteractionHand.MAIN_HAND, target, null) != InteractionResult.PASS) return;
        }
    }
}
