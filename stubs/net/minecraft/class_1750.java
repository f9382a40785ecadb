// Stand-in for Minecraft's ItemPlacementContext: the clicked face and the player's horizontal facing.
package net.minecraft;

public record class_1750(class_2350 method_8038, class_2350 method_8042) {
}
