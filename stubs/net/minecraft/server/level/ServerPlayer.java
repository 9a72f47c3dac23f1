// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<String> actionBar = new ArrayList<>();

    public void sendSystemMessage(Component message, boolean overlay) {
        // Chat messages without overlay are dropped.
        if (overlay) actionBar.add(message.text());
    }
}
