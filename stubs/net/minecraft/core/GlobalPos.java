// Stand-in for Minecraft's position in a dimension.
package net.minecraft.core;

public record GlobalPos(String dimension, BlockPos pos) {}
