/*
 * Checks the two registered props for placement by clicked face, outline and collision shapes
 * after turning, rotation, mirroring, and codec round trips and refusals. Both props are read once
 * into static fields after registration.
 */
package cn.drarorel.streetprops;

import static cn.drarorel.streetprops.block.CatalogFacingBlock.CODEC;
import static net.minecraft.class_2350.*;
import static net.minecraft.class_2383.field_11177;
import static org.junit.jupiter.api.Assertions.*;

import cn.drarorel.streetprops.block.CatalogFacingBlock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class JinzaiStreetPropsTest {
    static {
        // Must stay above the field declarations: static initialisers run in text order, and
        // prop() finds nothing before registration.
        new JinzaiStreetProps().onInitialize();
    }

    private static final CatalogFacingBlock SIGN = prop("street_sign"), CONE = prop("traffic_cone");
    private static final class_2680 EAST = SIGN.method_9564().method_11657(field_11177, field_11034);

    private static CatalogFacingBlock prop(String name) {
        class_2960 id = class_2960.method_60655(JinzaiStreetProps.MOD_ID, name);
        return (CatalogFacingBlock) ((class_1747) class_7923.field_41178.method_10223(id)).method_7711();
    }

    @Test
    void placementFollowsMode() {
        // Side click field_11039 must give facing field_11034, ordinal 4 xor 1 = 5; a top click
        // field_11036 is refused.
        assertEquals(EAST, SIGN.method_9605(new class_1750(field_11039, field_11043)));
        assertNull(SIGN.method_9605(new class_1750(field_11036, field_11043)));
        // The cone takes a top click and turns facing field_11043 into field_11035, ordinal 2 xor
        // 1; a side click is refused.
        assertEquals(field_11035, CONE.method_9605(new class_1750(field_11036, field_11043)).method_11654(field_11177));
        assertNull(CONE.method_9605(new class_1750(field_11043, field_11043)));
    }

    @Test
    void shapesTurnWithFacing() {
        // North box (1,4,0)-(15,12,1) turned a quarter clockwise maps x to 16 - z and z to x,
        // giving (15,4,1)-(16,12,15).
        assertEquals(class_2248.method_9541(15, 4, 1, 16, 12, 15), SIGN.method_9530(EAST, null, null, null));
        assertEquals(SIGN.method_9530(EAST, null, null, null), SIGN.method_9549(EAST, null, null, null));
    }

    @Test
    void rotateAndMirror() {
        // field_11034 sits at CLOCKWISE index 1; adding field_11463's ordinal 1 gives index 2,
        // field_11035.
        assertEquals(field_11035, EAST.method_26186(class_2470.field_11463).method_11654(field_11177));
        // field_11301.method_10345 gives field_11464 for axis field_11048, two steps turning
        // field_11034 into field_11039.
        assertEquals(field_11039, SIGN.method_9569(EAST, class_2415.field_11301).method_11654(field_11177));
    }

    private static Object decodeConeWith(String key, Object value) {
        Map<Object, Object> encoded = new HashMap<>((Map<?, ?>) CODEC.encode(CONE));
        encoded.put(key, value);
        return CODEC.encode(CODEC.decode(encoded));
    }

    @Test
    void codecRoundTripsAndRefuses() {
        assertEquals(CODEC.encode(CONE), decodeConeWith("placement", "top_only"));
        // A box with minY and maxY both 1, and an upper-case name, must throw
        // IllegalStateException; an empty list throws IllegalArgumentException instead.
        assertThrows(IllegalStateException.class, () -> decodeConeWith("collision_boxes", List.of(List.of(0, 1, 0, 16, 1, 16))));
        assertThrows(IllegalStateException.class, () -> decodeConeWith("placement", "TOP_ONLY"));
        assertThrows(IllegalArgumentException.class, () -> decodeConeWith("collision_boxes", List.of()));
    }
}
