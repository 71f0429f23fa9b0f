/*
 * Two-argument callback that ignores its second argument. It passes a stored action, the records,
 * the first argument cast to FragmentStateHost, a rearranged copy of changedFlags and the
 * untouched extraFlags to resolveYD.onActivityLayout, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class YearOfEraInvoker implements setOriginatingUid {
    private offsetPositionRecordsForMove records;
    private getCreatedMillis action;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object state, Object ignored) {
        getCreatedMillis action = this.action;
        offsetPositionRecordsForMove records = this.records;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;
        // OR with 1 always forces bit 0 on before the bits are rearranged.
        int flags = changedFlags | 1;
        // Rearranges the packed flag bits before forwarding them.
        int lowBits = 0x12492492 & flags;
        // Within each 3-bit group, the lowest bit is kept, the middle bit becomes middle OR high,
        // and the high bit becomes middle AND high. Example: changedFlags 4 gives flags 5 (binary
        // 101) and a result of 3 (binary 011).
        int highBits = 0x24924924 & flags;
        resolveYD.onActivityLayout(action, records, (FragmentStateHost) state,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, extraFlags);
        // Every call returns the same getGlEsVersion.INSTANCE, whatever the forwarded call did.
        return getGlEsVersion.INSTANCE;
    }

    public YearOfEraInvoker(getCreatedMillis action, offsetPositionRecordsForMove records, int changedFlags, int extraFlags) {
        this.action = action;
        this.records = records;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
