/*
 * Each prop gets one MOD_ID identifier in both registries. The CatalogFacingBlock goes in the
 * block registry, and a class_1747 wrapping that same instance goes in the item registry. Lookups
 * elsewhere reach the block through the item and method_7711, so onInitialize must run before any
 * lookup.
 */
package cn.drarorel.streetprops;

import cn.drarorel.streetprops.block.CatalogFacingBlock;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The mod's entry point: registers each catalog prop as a block and its item.
 */
public final class JinzaiStreetProps implements ModInitializer {
    public static final String MOD_ID = "jinzai_street_props";

    @Override
    public void onInitialize() {
        // One box 14 by 8 pixels and 1 deep, flat against the z = 0 edge.
        register("street_sign", PlacementMode.SIDE_ONLY, new ModelBox(1, 4, 0, 15, 12, 1));
        // A 10 by 1 by 10 base with a 6 by 11 by 6 post on it, both centred on x = z = 8.
        register("traffic_cone", PlacementMode.TOP_ONLY, new ModelBox(3, 0, 3, 13, 1, 13),
                new ModelBox(5, 1, 5, 11, 12, 11));
    }

    private static void register(String name, PlacementMode placementMode, ModelBox... northBoxes) {
        class_2960 id = class_2960.method_60655(MOD_ID, name);
        // method_10230 returns its entry, so the item wraps the very block just registered.
        CatalogFacingBlock block = class_2378.method_10230(class_7923.field_41175, id,
                new CatalogFacingBlock(class_4970.class_2251.method_9637(), List.of(northBoxes), placementMode));
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * A box in 0–16 pixels, for north.
     */
    public record ModelBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    }

    /**
     * Where a prop may be placed.
     */
    public enum PlacementMode {
        SIDE_ONLY,
        TOP_ONLY
    }
}
