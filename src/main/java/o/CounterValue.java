/*
 * Integer holder whose reads and increments both lock on the instance.
 */
package o;

final class CounterValue
extends BaseCounter<Integer>
implements CounterId {
    /**
     * Read, add and trySet run under one lock, so concurrent adds are not lost; int addition wraps
     * past Integer.MAX_VALUE.
     */
    public final boolean add(int delta) {
        synchronized (this) {
            return this.trySet((Integer.valueOf(((Number)this.getRawValue()).intValue() + delta)));
        }
    }

    @Override
    public final Object getValue() {
        return this.readValue();
    }

    public CounterValue(int initial) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        this.trySet(Integer.valueOf(initial));
    }

    private Integer readValue() {
        synchronized (this) {
            return ((Number)this.getRawValue()).intValue();
        }
    }
}
