// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected static <B extends class_4970> RecordCodecBuilder<B, class_2251> method_54096() {
        return new Codec<class_2251>(value -> new class_2251(), settings -> Map.of())
                .fieldOf("properties").forGetter(block -> block.settings);
    }

    protected abstract MapCodec<? extends class_4970> method_53969();

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    /**
     * Abstract here; in Minecraft the outline defaults to a full cube and collision reuses it when
     * collidable.
     */
    public abstract class_265 method_9530(class_2680 state, class_1922 world, class_2338 position, class_3726 context);

    public abstract class_265 method_9549(class_2680 state, class_1922 world, class_2338 position, class_3726 context);

    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }
    }
}
