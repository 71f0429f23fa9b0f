package o;

/**
 * Immutable pair of longs; both values are fixed by the constructor and never change.
 */
public final class LongPair {
    // Builds a default instance from an empty holder; the result is discarded.
    static {
        Holder tuple = new Holder();
        new LongPair(tuple.first, tuple.second);
    }

    public final long first;

    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static final class Holder {
        public long first = 0L;
        public long second = 0L;
    }
}
