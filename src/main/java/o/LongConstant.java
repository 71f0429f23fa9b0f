package o;

/**
 * Ignores the argument and always returns the stored value boxed as a Long.
 */
public final class LongConstant implements Getter {
    private long value;

    public LongConstant(long j) {
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }
}
