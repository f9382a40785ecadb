// Stand-in for Minecraft's VoxelShape, its boxes in block units.
package net.minecraft;

import java.util.List;

public record class_265(List<List<Double>> boxes) {
    public class_265 method_1097() {
        // The shape comes back unchanged here; Minecraft merges its boxes.
        return this;
    }
}
