/*
 * Abstract base that holds a bit width and its low-bit mask for subclasses' combine and transform
 * operations on shorts.
 */
package o;

abstract class GaloisField {
    protected final int bits;
    protected final int mask;

    public GaloisField(int bits) {
        this.bits = bits;
        // For example, bits 8 gives a mask of 255.
        this.mask = (1 << bits) - 1;
    }

    protected abstract short combine(short a, short b);

    protected abstract short transform(short val);
}
