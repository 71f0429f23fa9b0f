/*
 * Stores a double value, a modifier and two flag words so that one
 * DateTimeFormatterBuilderPadPrinterParserDecorator.extraCallbackWithResult call can be repeated.
 * On each invoke the composer argument is cast and passed in, and getGlEsVersion.INSTANCE is
 * returned.
 */
package o;

import o.DateTimeFormatterBuilderPadPrinterParserDecorator;
import o.getGlEsVersion;
import o.offsetPositionRecordsForMove;
import o.restoreChildFragmentState;
import o.setOriginatingUid;

public final class ValueRecomposer implements setOriginatingUid {
    private double value;
    private offsetPositionRecordsForMove modifier;
    private int changed;
    private int defaults;

    public ValueRecomposer(double value, offsetPositionRecordsForMove modifier, int changed, int defaults) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object composer, Object ignored) {
        // Set the forced bit and remap the stored change flags for the repeated call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Same per-3-bit-group remap as the masks show. For example, changed 0b110 gives flags
        // 0b111, lowBits 0b010, highBits 0b100, result 0b001 | 0b010 | 0b100 = 0b111, so all three
        // bits stay set.
        DateTimeFormatterBuilderPadPrinterParserDecorator.extraCallbackWithResult(this.value, this.modifier, (restoreChildFragmentState) composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return getGlEsVersion.INSTANCE;
    }
}
