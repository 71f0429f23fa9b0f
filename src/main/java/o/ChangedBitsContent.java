/*
 * Two-argument function that casts its first argument to a UiComposer and passes the stored
 * ValueFactory and an adjusted copy of the stored changed flags to ComposableLambdas.save. It
 * always returns NoValue.INSTANCE.
 */
package o;

public final class ChangedBitsContent implements TwoArgFunction {
    private ValueFactory initializer;
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueFactory initializer = this.initializer;
        int changed = this.changed;
        // The second argument is never read.
        UiComposer composer = (UiComposer) obj;
        // Recomputes the changed flags before passing them on
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // With changed 0, flags is 1, lowBits and highBits are both 0, and the value passed on is
        // 1.
        ComposableLambdas.save(initializer, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return NoValue.INSTANCE;
    }

    public ChangedBitsContent(ValueFactory initializer, int changed) {
        this.initializer = initializer;
        this.changed = changed;
    }
}
