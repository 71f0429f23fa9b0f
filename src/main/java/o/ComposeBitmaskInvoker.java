/*
 * Keeps content, a millis value and two flag words, and on invoke re-calls
 * parseHour.onActivityResized with the composer taken from the first argument.
 */
package o;

public final class ComposeBitmaskInvoker implements setOriginatingUid {
    private int changed;
    private int defaults;
    private getCreatedMillis millis;
    private offsetPositionRecordsForMove content;

    public ComposeBitmaskInvoker(offsetPositionRecordsForMove content, getCreatedMillis millis, int i, int i2) {
        this.content = content;
        this.millis = millis;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        offsetPositionRecordsForMove content = this.content;
        getCreatedMillis millis = this.millis;
        int changedFlags = this.changed;
        int i = this.defaults;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        int i2 = changedFlags | 1;
        // updates the changed flags of every parameter slot before re-invoking
        int low = 0x12492492 & i2;
        int high = 0x24924924 & i2;
        // Bit 0 and every third bit after it are kept, and in each two-bit field above them the
        // pattern 10 becomes 01 while 00, 01 and 11 stay. For example, changed 4 gives i2 5, low 0
        // and high 4, so the result is 1 | 2 = 3.
        parseHour.onActivityResized(content, millis, composer, i2 & 0xc9249249 | (high >> 1 | low) | low << 1 & high, i);
        return getGlEsVersion.INSTANCE;
    }
}
