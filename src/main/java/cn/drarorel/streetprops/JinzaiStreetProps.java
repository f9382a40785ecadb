package cn.drarorel.streetprops;

public final class JinzaiStreetProps {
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
