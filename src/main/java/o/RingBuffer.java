package o;

/**
 * Fixed-capacity storage of 20 float values and 20 long values, with a running float and two indices.
 */
class RingBuffer {
    final long[] longs;
    final float[] floats;
    float sum = 0f;
    int head = 0;
    int tail = 0;
    RingBuffer() {
        // Both arrays always hold 20 slots; nothing here resizes them.
        floats = new float[20];
        longs = new long[20];
    }
}
