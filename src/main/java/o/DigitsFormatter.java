/*
 * Holds a double, a string, content and two flag words, and on invoke passes them, with the
 * composer taken from the first argument, to
 * DateTimeFormatterBuilderPadPrinterParserDecorator.extraCallback.
 */
package o;

public final class DigitsFormatter implements setOriginatingUid {
    private String text;
    private double value;
    private offsetPositionRecordsForMove content;
    private int defaults;
    private int changed;

    public DigitsFormatter(double d, String str, offsetPositionRecordsForMove content, int i, int i2) {
        this.value = d;
        this.text = str;
        this.content = content;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double d = this.value;
        String str = this.text;
        offsetPositionRecordsForMove content = this.content;
        int i = this.changed;
        int i2 = this.defaults;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        int i3 = i | 1;
        // updates the changed flags of every parameter slot before re-invoking
        int low = 0x12492492 & i3;
        int high = 0x24924924 & i3;
        // Only the changed word is remapped, and defaults passes through unchanged. For example,
        // changed 36, with two fields at 10, gives i3 37, high 36 and low 0, so the result is 1 |
        // 18 = 19.
        DateTimeFormatterBuilderPadPrinterParserDecorator.extraCallback(d, str, content, composer, i3 & 0xc9249249 | (high >> 1 | low) | low << 1 & high, i2);
        return getGlEsVersion.INSTANCE;
    }
}
