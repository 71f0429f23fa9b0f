/*
 * Holds an ExternalLink, a code, a callback and flags. When invoked, it casts its first argument
 * to the state type and calls ThreadLocalRandomRandomLongsSpliterator.ICustomTabsCallback with the
 * stored values; the second argument is ignored.
 */
package o;

public final class DesugarAtomicReference implements setOriginatingUid {
    private it.prima.domain.websitelinks.ExternalLink link;
    private getStagedSessionErrorCode code;
    private getCreatedMillis millis;
    private int flags;

    @Override
    public final Object invoke(Object first, Object second) {
        it.prima.domain.websitelinks.ExternalLink link = this.link;
        getStagedSessionErrorCode code = this.code;
        getCreatedMillis millis = this.millis;
        int flags = this.flags;

        restoreChildFragmentState state = (restoreChildFragmentState) first;
        // Bit 0 is forced on and survives the 0xc9249249 mask, so the callee always gets bit 0
        // set; flags 0 becomes 1.
        int i1 = flags | 1;
        int i3 = 0x12492492 & i1;
        int i4 = 0x24924924 & i1;
        ThreadLocalRandomRandomLongsSpliterator.ICustomTabsCallback(link, code, millis, state, i1 & 0xc9249249 | (i4 >> 1 | i3) | i3 << 1 & i4);
        return getGlEsVersion.INSTANCE;
    }

    public DesugarAtomicReference(it.prima.domain.websitelinks.ExternalLink link, getStagedSessionErrorCode code, getCreatedMillis millis, int flags) {
        this.link = link;
        this.code = code;
        this.millis = millis;
        this.flags = flags;
    }
}
