/*
 * Holds fixed coding parameters plus values derived from the constructor arguments. It creates a
 * setDeviceType table set, then builds two isSessionAvailable objects over it in sequence.
 */
package o;

class CodecState
{
    private int bitCount;
    private int blockSize;
    private int mode;
    private int maxCount;
    private int shift;
    private int stride;
    private int half;
    private int threshold;
    private int byteCount;
    private setDeviceType tables;
    private final isSessionAvailable bitReader;
    
    // The last three arguments are accepted but not used.
    public CodecState(final int bitCount, final int blockSize, final int mode, final int unusedFirst, final int unusedSecond, final int unusedThird) {
        this.bitCount = bitCount;
        this.blockSize = blockSize;
        this.mode = mode;
        this.maxCount = 256;
        this.shift = 5;
        this.stride = 3;
        // Integer division rounds down, so blockSize 7 gives half 3.
        this.half = blockSize / 2;
        this.threshold = 32;
        // Bytes needed to hold bitCount bits, rounded up: 13 bits gives (13 + 7) / 8 = 2.
        this.byteCount = (bitCount + 7) / 8;
        this.tables = new setDeviceType();
        final isSessionAvailable base = new isSessionAvailable(this.tables, bitCount);
        final int[] one = { 1 };
        // The second object needs the first object's ICustomTabsCallback and this computed array,
        // so base must be built first.
        final int[] product = base.extraCallbackWithResult(base.extraCallbackWithResult, one);
        this.bitReader = new isSessionAvailable(base.ICustomTabsCallback, product);
    }
}
