/*
 * Composable restart lambda: it keeps the flags it was created with and, on each invoke, runs
 * primaryContent again with those flags plus bit 0.
 */
package o;

public final class StateSetter implements BiAction {
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        ComposeContext composer = (ComposeContext) obj;
        // Bit 0 is set before re-encoding; e.g. flags 0 become 1, every mask leaves 1 as it is,
        // and so primaryContent receives 1.
        int changed = i | 1;
        // Re-encodes the two-bit change state packed for each parameter
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ScreenContent.primaryContent(composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public StateSetter(int i) {
        this.flags = i;
    }
}
