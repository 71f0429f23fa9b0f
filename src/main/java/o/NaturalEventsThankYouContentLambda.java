/*
 * Restart callback for NaturalEventsThankYouContent. It holds the two callbacks and the original
 * flags, and passes them back into Content. It discards the runtime's int argument and derives the
 * flags from the stored value instead.
 */
package o;

public final class NaturalEventsThankYouContentLambda implements ComposableContentFunction {
    private Action<UnitResult> $onBackHome;
    private Action<UnitResult> $onContinue;
    private int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Action<UnitResult> onBackHome = this.$onBackHome;
        Action<UnitResult> onContinue = this.$onContinue;
        int changed = this.$$changed;
        Composer composer = (Composer) obj;
        Integer ignoredChanged = (Integer) obj2;
        // Marks the restarted group as forced and shifts the per-parameter change bits.
        int flags = changed | 1;
        // lowBits picks bit 1 of every 3-bit parameter group and highBits picks bit 2, so the two
        // can be moved independently.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        NaturalEventsThankYouContent.Content(onBackHome, onContinue, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitResult.INSTANCE;
    }

    public NaturalEventsThankYouContentLambda(Action<UnitResult> action, Action<UnitResult> action2, int i) {
        this.$onBackHome = action;
        this.$onContinue = action2;
        this.$$changed = i;
    }
}
