/*
 * Stores the arguments of one renderEmail call. When invoked, it casts its first argument to the
 * state type and calls DestinationRecoverEmailserializer.renderEmail again with those arguments;
 * the second argument is ignored.
 */
package o;

public final class DestinationRecoverEmailCompanion implements setOriginatingUid {
    private offsetPositionRecordsForMove move;
    private getCreatedMillis millis;
    private int flags;
    private int extra;

    @Override
    public final Object invoke(Object first, Object second) {
        offsetPositionRecordsForMove move = this.move;
        getCreatedMillis millis = this.millis;
        int flags = this.flags;

        restoreChildFragmentState state = (restoreChildFragmentState) first;
        // Bit 0 is forced on and kept by the 0xc9249249 mask, so renderEmail always receives flags
        // with bit 0 set; for flags 0, i1 is 1, i3 and i4 are 0, and 1 is passed.
        int i1 = flags | 1;
        int i3 = 0x12492492 & i1;
        int i4 = 0x24924924 & i1;
        DestinationRecoverEmailserializer.renderEmail(move, millis, state, i3 | i1 & 0xc9249249 | i4 >> 1 | i3 << 1 & i4, extra);
        return getGlEsVersion.INSTANCE;
    }

    public DestinationRecoverEmailCompanion(offsetPositionRecordsForMove move, getCreatedMillis millis, int flags, int extra) {
        this.move = move;
        this.millis = millis;
        this.flags = flags;
        this.extra = extra;
    }
}
