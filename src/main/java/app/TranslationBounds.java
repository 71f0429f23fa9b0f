/*
 * Pointer geometry helpers. One gives a pointer's movement since its previous event. The others
 * test whether its position lies outside a packed integer size, widened on all four sides by a
 * padding size for touch pointers.
 */
package app;

public final class TranslationBounds {
    // Movement since the previous event; zero when the change was consumed and consumption is not ignored.
    public static final long positionChange(PointerChange change, boolean ignoreConsumed) {
        long l1 = change.getPreviousPosition();
        // Positions are packed into longs, so the difference is taken with PointOffset.minus
        // rather than plain subtraction.
        l1 = PointOffset.minus(change.getPosition(), l1);
        if (!ignoreConsumed && (change.consumed.positionChangeConsumed || change.consumed.downChangeConsumed)) {
            PointOffset.Companion companion = PointOffset.Companion;
            return PointOffset.Companion.getZero();
        }
        return l1;
    }

    @Superseded
    public static final boolean isOutOfBounds(PointerChange change, long l1) {
        long l2 = change.getPosition();
        float f = PointOffset.getX(l2);
        float f1 = PointOffset.getY(l2);
        int i = PackedIntSize.getWidth(l1);
        int j = PackedIntSize.getHeight(l1);
        // The edges count as inside. With width 100, an x of 0 or 100 is in bounds, while -0.5 or
        // 100.5 is out.
        return f < 0.0F || f > (float)i || f1 < 0.0F || f1 > (float)j;
    }

    // Only touch pointers get the extra padding around the bounds.
    public static final boolean isOutOfBoundsWithPadding(PointerChange change, long l1, long l2) {
        int i = change.getType();
        PointerType.Companion pointerTypes = PointerType.Companion;
        // Non-touch pointers fall back to the unpadded test.
        if (!PointerType.areEqual(i, PointerType.Companion.getTouch())) {
            return isOutOfBounds(change, l1);
        } else {
            long l3 = change.getPosition();
            float f = PointOffset.getX(l3);
            float f1 = PointOffset.getY(l3);
            // Padding widens both sides. With width 100 and padding width 8, an x from -8 to 108
            // stays in bounds.
            float f2 = -PackedSize.getWidth(l2);
            float f3 = PackedIntSize.getWidth(l1);
            float f4 = PackedSize.getWidth(l2);
            float f5 = -PackedSize.getHeight(l2);
            float f6 = PackedIntSize.getHeight(l1);
            float f7 = PackedSize.getHeight(l2);
            return f < f2 || f > f3 + f4 || f1 < f5 || f1 > f6 + f7;
        }
    }
}
