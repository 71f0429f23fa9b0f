/*
 * Holds a delegate, a function, an owner and two int masks. Invoked with a
 * restoreChildFragmentState, it forwards all of them to openFileDescriptor.onActivityLayout after
 * regrouping the first mask's bits.
 */
package o;

public final class MaskedInvoker implements setOriginatingUid {
    private int $changed;
    private int $default;
    private setOriginatingUid delegate;
    private offsetPositionRecordsForMove owner;
    private getCreatedMillis function;

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState state = (restoreChildFragmentState) obj;
        Integer integer = (Integer) obj2;
        setOriginatingUid delegate = this.delegate;
        getCreatedMillis function = this.function;
        offsetPositionRecordsForMove owner = this.owner;
        int i = this.$changed;
        int i2 = this.$default;
        // Bit 0 is forced on. Bits in 0xc9249249 stay as they are. A 0x12492492 bit ends set if it
        // or the bit above it was set. A 0x24924924 bit ends set only if both it and the bit below
        // were set. Example: $changed 4 gives i3 5 and a result of 3.
        int i3 = i | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        openFileDescriptor.onActivityLayout(delegate, function, owner, state, (i3 & 0xc9249249) | ((i5 >> 1) | i4) | ((i4 << 1) & i5), i2);
        return getGlEsVersion.INSTANCE;
    }

    public MaskedInvoker(setOriginatingUid setoriginatinguid, getCreatedMillis getcreatedmillis, offsetPositionRecordsForMove offsetpositionrecordsformove, int i, int i2) {
        this.delegate = setoriginatinguid;
        this.function = getcreatedmillis;
        this.owner = offsetpositionrecordsformove;
        this.$changed = i;
        this.$default = i2;
    }
}
