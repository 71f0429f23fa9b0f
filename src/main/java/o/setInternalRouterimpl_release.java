/*
 * Two-argument function object that captures a boolean and a flag word. On invoke it casts the
 * first argument to restoreChildFragmentState and passes value, state and rearranged flags to
 * RoomIssuingCompaniesDatabase.onActivityResized, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class setInternalRouterimpl_release implements setOriginatingUid {
    private boolean value;
    private int changedFlags;

    public final Object invoke(Object obj, Object obj2) {
        boolean value = this.value;
        int flags = this.changedFlags;
        restoreChildFragmentState state = (restoreChildFragmentState) obj;
        Integer changed = (Integer) obj2;
        // Carries the changed flags over to the next call.
        int i3 = flags | 1;
        // The three masks split the 32 bits into disjoint groups: bits of the first and third
        // groups are kept, bits of the second group move down one place, and second-group bits
        // whose lower neighbour is a first-group bit are also kept; with changedFlags 0, i3 is 1,
        // only the third mask holds bit 0, and the call receives 1.
        int i4 = i3 & 306783378;
        int i5 = i3 & 613566756;
        int i6 = i3 & -920350135;
        RoomIssuingCompaniesDatabase.onActivityResized(value, state, i6 | ((i5 >> 1) | i4) | ((i4 << 1) & i5));
        return getGlEsVersion.INSTANCE;
    }

    public setInternalRouterimpl_release(boolean value, int changedFlags) {
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
