// Stand-in for the game with its Fabric Loader, and an example played in it.
package host;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.Gson;
import net.fabricmc.api.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.*;

public class SinglePlayerGame {
    public final ServerLevel overworld = new ServerLevel("overworld"), nether = new ServerLevel("the_nether");
    public final MinecraftServer server = new MinecraftServer(overworld, nether);
    public final ServerPlayer player = new ServerPlayer();

    public static List<Object> load() throws Exception {
        Map<String, Map<String, List<String>>> metadata = new Gson().fromJson(new InputStreamReader(
                SinglePlayerGame.class.getResourceAsStream("/fabric.mod.json")), Map.class);
        List<Object> mods = new ArrayList<>();
        for (String side : List.of("main", "client")) {
            // Each entrypoint must be a plain class-name string, while Fabric also accepts objects
            // with an adapter.
            for (String name : metadata.get("entrypoints").get(side)) {
                Object mod = Class.forName(name).getConstructor().newInstance();
                if (mod instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) mod).onInitializeClient();
                mods.add(mod);
            }
        }
        return mods;
    }

    public Villager villager(MemoryModuleType memory, int x) {
        Villager villager = new Villager();
        villager.getBrain().memories.put(memory, new GlobalPos("overworld", new BlockPos(x, 1, 0)));
        overworld.addFreshEntity(villager);
        return villager;
    }

    public void doubleClick(Villager villager) {
        player.shiftKeyDown = true;
        player.interactOn(villager, overworld);
        player.interactOn(villager, overworld);
    }

    public List<String> tick(int times) {
        for (int i = 0; i < times; i++) server.tick();
        // Only overworld particles come back, and the list is never cleared.
        return overworld.particles;
    }

    public static void main(String[] args) throws Exception {
        load();
        SinglePlayerGame game = new SinglePlayerGame();
        Villager farmer = game.villager(MemoryModuleType.JOB_SITE, 3);
        game.doubleClick(farmer);
        game.tick(4);
        game.doubleClick(farmer);
        game.player.mainHand = new ItemStack(Items.STICK);
        game.doubleClick(game.villager(MemoryModuleType.POTENTIAL_JOB_SITE, 2));
        System.out.println(game.player.actionBar);
        game.tick(4).forEach(System.out::println);
    }
}
