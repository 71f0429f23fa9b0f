/*
 * Implements FrameListener by forwarding each clip, translate, scale and matrix call to the
 * Painter that the Progressive currently returns. On inset it also shrinks that Progressive's
 * packed size. The Painter is fetched anew on every call, so one replaced through setPainter is
 * used from then on. rotate and scale place the painter call between two opposite translates so it
 * acts around a pivot packed in a long.
 */
package o;

public final class FrameUtilsListener implements FrameListener
{
    /**
     * Source of both the painter and the packed size; every method reads through it instead of
     * caching either.
     */
    final Progressive progressSource;
    
    FrameUtilsListener(final Progressive progressSource) {
        this.progressSource = progressSource;
    }
    
    @Override
    public final void inset(final float n, final float n2) {
        final Painter painter = this.progressSource.getPainter();
        final Progressive progressSource = this.progressSource;
        final float width = FloatPacking.first(progressSource.getPackedSize()) - (n + 0.0f);
        final float height = FloatPacking.second(this.progressSource.getPackedSize()) - (n2 + 0.0f);
        // The width bits go in the high 32 bits and the height bits in the low 32, masked so a
        // negative height's sign extension cannot spill into the width half.
        final long widthBits = Float.floatToRawIntBits(width);
        final long size = FloatPacking.of(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
        // Written as a negated >= test so a NaN side also fails; the check runs before
        // setPackedSize, so a rejected inset leaves the old size in place.
        if (!(FloatPacking.first(size) >= 0.0f) || !(FloatPacking.second(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        progressSource.setPackedSize(size);
        painter.translate(0.0f, 0.0f);
    }
    
    @Override
    public final void clipRect(final float n, final float n2, final float n3, final float n4, final int n5) {
        this.progressSource.getPainter().clipRect(n, n2, n3, n4, n5);
    }
    
    @Override
    public final void clipPath(final Alpha alpha, final int n) {
        this.progressSource.getPainter().clipPath(alpha, n);
    }
    
    @Override
    public final void translate(final float n, final float n2) {
        this.progressSource.getPainter().translate(n, n2);
    }
    
    @Override
    public final void rotate(final long n) {
        final Painter painter = this.progressSource.getPainter();
        // Moves the origin to the pivot packed in n, applies rotate(45.0f), then moves back by the
        // same amount, so the turn is taken about that pivot.
        painter.translate(PackedVector.x(n), PackedVector.y(n));
        painter.rotate(45.0f);
        painter.translate(-PackedVector.x(n), -PackedVector.y(n));
    }
    
    @Override
    public final void scale(final float n, final float n2, final long n3) {
        final Painter painter = this.progressSource.getPainter();
        // Same pivot pattern as rotate: scales by n horizontally and n2 vertically around the
        // point packed in n3.
        painter.translate(PackedVector.x(n3), PackedVector.y(n3));
        painter.scale(n, n2);
        painter.translate(-PackedVector.x(n3), -PackedVector.y(n3));
    }
    
    @Override
    public final void transform(final float[] array) {
        // Hands the caller's matrix array straight to concat.
        this.progressSource.getPainter().concat(array);
    }
}
