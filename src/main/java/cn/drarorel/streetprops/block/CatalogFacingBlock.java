/*
 * Gives a facing block its collision and outline shapes from catalog boxes in 0–16 model units,
 * and decodes those boxes and a placement mode from data through CODEC. The constructor copies the
 * boxes and builds one shape per facing ahead of time: the base list is stored under field_11043,
 * and each quarter-turn rotation is stored under the next key. Shape queries then look up the
 * state's field_11177 value in that map. Placement reads the clicked face and the placement mode,
 * and may refuse by returning null.
 */
package cn.drarorel.streetprops.block;

import cn.drarorel.streetprops.JinzaiStreetProps;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_247;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A horizontally facing block whose collision and outline shapes are built from
 * catalog model boxes given for north and rotated for the other facings.
 */
public final class CatalogFacingBlock extends class_2383 {
    private static final Codec<JinzaiStreetProps.ModelBox> BOX_CODEC = Codec.DOUBLE.listOf()
            .comapFlatMap(values -> {
                // A box is accepted only with exactly six finite values in the order min x, y, z,
                // then max x, y, z, and each min strictly below its max. For example,
                // [0,0,0,16,8,16] decodes, but [4,0,0,4,1,1] fails because min x equals max x.
                if (values.size() != 6
                        || values.stream().anyMatch(value -> !Double.isFinite(value))
                        || values.get(0) >= values.get(3)
                        || values.get(1) >= values.get(4)
                        || values.get(2) >= values.get(5)) {
                    return DataResult.error(() -> "A catalog collision box needs six finite ordered coordinates");
                }
                return DataResult.success(new JinzaiStreetProps.ModelBox(values.get(0), values.get(1), values.get(2),
                        values.get(3), values.get(4), values.get(5)));
            }, box -> List.of(box.minX(), box.minY(), box.minZ(), box.maxX(), box.maxY(), box.maxZ()));

    /**
     * Matching is exact against the lower-cased enum name, so data must spell a mode such as
     * "side_only" in lower case. Encoding lowers the name the same way, so values round-trip.
     */
    private static final Codec<JinzaiStreetProps.PlacementMode> PLACEMENT_CODEC = Codec.STRING.comapFlatMap(value -> {
        for (JinzaiStreetProps.PlacementMode mode : JinzaiStreetProps.PlacementMode.values()) {
            if (mode.name().toLowerCase(Locale.ROOT).equals(value)) {
                return DataResult.success(mode);
            }
        }
        return DataResult.error(() -> "Unknown catalog placement mode: " + value);
    }, mode -> mode.name().toLowerCase(Locale.ROOT));

    /**
     * The fields are applied to the constructor in order: the parent's method_54096 field, then
     * collision_boxes, then placement. The codec accepts an empty box list, but the constructor
     * then throws.
     */
    public static final MapCodec<CatalogFacingBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_2383.method_54096(),
            BOX_CODEC.listOf().fieldOf("collision_boxes").forGetter(block -> block.northBoxes),
            PLACEMENT_CODEC.fieldOf("placement").forGetter(block -> block.placementMode)
    ).apply(instance, CatalogFacingBlock::new));

    private final List<JinzaiStreetProps.ModelBox> northBoxes;
    private final EnumMap<class_2350, class_265> directionalShapes;
    private final JinzaiStreetProps.PlacementMode placementMode;

    public CatalogFacingBlock(class_4970.class_2251 settings, List<JinzaiStreetProps.ModelBox> northBoxes,
                              JinzaiStreetProps.PlacementMode placementMode) {
        super(settings);
        // The stored list is an immutable copy, so later changes to the caller's list cannot drift
        // from the shapes built on the next line.
        this.northBoxes = List.copyOf(northBoxes);
        this.directionalShapes = createDirectionalShapes(this.northBoxes);
        this.placementMode = placementMode;
        // New blocks default to field_11043, the key whose shape is the boxes exactly as given.
        this.method_9590(this.method_9595().method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 clickedFace = context.method_8038();
        // SIDE_ONLY needs a clicked face whose axis passes method_10179. The facing is then
        // method_10153 of that face rather than anything taken from the player.
        if (this.placementMode == JinzaiStreetProps.PlacementMode.SIDE_ONLY) {
            if (!clickedFace.method_10166().method_10179()) {
                return null;
            }
            return this.method_9564().method_11657(field_11177, clickedFace.method_10153());
        }
        // TOP_ONLY allows only clicks on face field_11036. Any other mode falls through to facing
        // from context.method_8042().
        if (this.placementMode == JinzaiStreetProps.PlacementMode.TOP_ONLY
                && clickedFace != class_2350.field_11036) {
            return null;
        }
        return this.method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only field_11177 changes, so shapes follow rotation through the per-facing map.
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The constructor and placement both set field_11177, so it has to be registered on the
        // state here.
        builder.method_11667(field_11177);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 position,
                                        class_3726 context) {
        // Collision and the shape below return the same precomputed shape, so the two always
        // match.
        return this.shapeFor(state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 position,
                                          class_3726 context) {
        return this.shapeFor(state);
    }

    private class_265 shapeFor(class_2680 state) {
        // The map holds only four keys, so any other facing value falls back to the field_11043
        // shape.
        return this.directionalShapes.getOrDefault(state.method_11654(field_11177),
                this.directionalShapes.get(class_2350.field_11043));
    }

    private static EnumMap<class_2350, class_265> createDirectionalShapes(List<JinzaiStreetProps.ModelBox> northBoxes) {
        // This rejects an empty list before union is reached, where getFirst would otherwise have
        // no element to take.
        if (northBoxes.isEmpty()) {
            throw new IllegalArgumentException("A catalog block cannot have an empty shape");
        }
        EnumMap<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
        List<JinzaiStreetProps.ModelBox> boxes = List.copyOf(northBoxes);
        // Each step rotates the previous result a further quarter turn, so the four entries are 0,
        // 90, 180 and 270 degrees from the given boxes.
        shapes.put(class_2350.field_11043, union(boxes));
        boxes = rotateClockwise(boxes);
        shapes.put(class_2350.field_11034, union(boxes));
        boxes = rotateClockwise(boxes);
        shapes.put(class_2350.field_11035, union(boxes));
        boxes = rotateClockwise(boxes);
        shapes.put(class_2350.field_11039, union(boxes));
        return shapes;
    }

    private static class_265 union(List<JinzaiStreetProps.ModelBox> boxes) {
        List<class_265> level = new ArrayList<>(boxes.size());
        for (JinzaiStreetProps.ModelBox box : boxes) {
            level.add(class_2248.method_9541(box.minX(), box.minY(), box.minZ(),
                    box.maxX(), box.maxY(), box.maxZ()));
        }
        // Merge neighbouring shapes pairwise until a single shape remains.
        while (level.size() > 1) {
            // Each pass roughly halves the list; five boxes go 5 → 3 → 2 → 1. An odd last shape
            // passes through unchanged.
            List<class_265> next = new ArrayList<>((level.size() + 1) / 2);
            for (int index = 0; index < level.size(); index += 2) {
                next.add(index + 1 < level.size()
                        ? class_259.method_1082(level.get(index), level.get(index + 1), class_247.field_1366)
                        : level.get(index));
            }
            level = next;
        }
        // The single remaining shape goes through method_1097 before it is stored.
        return level.getFirst().method_1097();
    }

    private static List<JinzaiStreetProps.ModelBox> rotateClockwise(List<JinzaiStreetProps.ModelBox> boxes) {
        // The new min x is 16 minus the old max z, and the new min z is the old min x. For
        // example, (0,0,0)–(4,16,2) becomes (14,0,0)–(16,16,4). Height is untouched, and each min
        // stays below its max.
        return boxes.stream()
                .map(box -> new JinzaiStreetProps.ModelBox(16.0D - box.maxZ(), box.minY(), box.minX(),
                        16.0D - box.minZ(), box.maxY(), box.maxX()))
                .toList();
    }
}
