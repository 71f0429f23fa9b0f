/*
 * Holds the error composable's three callbacks and its original change flags. When invoked with a
 * composer, it re-runs HomeQuoteClusterserializer.write with the same callbacks. The second
 * argument of invoke is ignored; only the stored flags feed the recalculated value passed as the
 * last argument.
 */
package o;

public final class HomeQuoteClusterSlugserializer implements Function2 {
    private int $changed;
    private Function0 onBackToHome;
    private Function0 onClose;
    private Function0 onHighlightClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Re-derive the change flags for recomposition, forcing the "changed" bit
        int i = this.$changed | 1;
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        // The mask and shift result is passed as write's flags argument, so write sees the same
        // three callbacks with recalculated flags.
        HomeQuoteClusterserializer.write(this.onHighlightClick, this.onBackToHome, this.onClose, composer, i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2);
        return Unit.INSTANCE;
    }

    public HomeQuoteClusterSlugserializer(Function0 onHighlightClick, Function0 onBackToHome, Function0 onClose, int i) {
        this.onHighlightClick = onHighlightClick;
        this.onBackToHome = onBackToHome;
        this.onClose = onClose;
        this.$changed = i;
    }
}
