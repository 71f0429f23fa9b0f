/*
 * Builds integer PixelRects, either from a packed offset and size or from a float rectangle.
 */
package o;

public final class RectConverter {
    public static final PixelRect toRect(long offset, long size) {
        // The right edge is x plus width and the bottom edge is y plus height; offset (2,3) with
        // size 10×5 gives (2,3,12,8).
        return new PixelRect(OffsetPacking.getX(offset), OffsetPacking.getY(offset), OffsetPacking.getX(offset) + SizePacking.getWidth(size), OffsetPacking.getY(offset) + SizePacking.getHeight(size));
    }

    public static final PixelRect toRect(FloatRect rect) {
        // Each edge is rounded on its own with Math.round, so 1.5 becomes 2.
        return new PixelRect(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
    }
}
