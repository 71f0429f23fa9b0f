/*
 * Stores the progress, expiration date, modifier and both flag words of one
 * InsuranceDetailScreenContent.ExpirationProgressRow call. invoke takes the UiComposer as its
 * first argument, sets bit 0 of the saved change flags, calls the row again and returns
 * UnitValue.INSTANCE.
 */
package o;

// Re-runs ExpirationProgressRow when its scope is recomposed.
public final class ExpirationProgressRowAction implements TwoArgFunction {
    private double progress;
    private j$.time.ZonedDateTime expirationDate;
    private UiModifier modifier;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Integer integer = (Integer) obj2;
        // Adjusts the stored change flags for the forced recomposition
        int i = this.changed | 1;
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        InsuranceDetailScreenContent.ExpirationProgressRow(this.progress, this.expirationDate, this.modifier, composer, i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2, this.defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * changed and defaults are the flag words the row was first called with, kept unmodified so
     * every replay starts from the same values.
     */
    public ExpirationProgressRowAction(double d, j$.time.ZonedDateTime zonedDateTime, UiModifier modifier, int i, int i2) {
        this.progress = d;
        this.expirationDate = zonedDateTime;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
