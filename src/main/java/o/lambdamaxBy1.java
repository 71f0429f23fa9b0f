/*
 * Stores the arguments of one call so the call can be made again later. invoke passes the stored
 * link, callback, timeout callable and mask to
 * ThreadLocalRandomRandomLongsSpliterator.ICustomTabsCallback, together with the composer value it
 * is given and rebuilt flags. It then returns the shared getGlEsVersion instance.
 */
package o;

public final class lambdamaxBy1 implements setOriginatingUid {
    private it.prima.domain.websitelinks.ExternalLink link;

    private getStagedSessionErrorCode callback;

    private getCreatedMillis inactivityTimeoutThread;

    private int write;

    public lambdamaxBy1(it.prima.domain.websitelinks.ExternalLink link, getStagedSessionErrorCode callback, getCreatedMillis timeoutThread, int primaryMask) {
        this.link = link;
        this.callback = callback;
        inactivityTimeoutThread = timeoutThread;
        write = primaryMask;
    }

    @Override
    public final Object invoke(Object value, Object primaryMask) {
        // Bit 0 is forced on. Within each 3-bit group, a group holding only its top bit is turned
        // into only its middle bit, while middle-only and both-bits groups keep their bits. For
        // example 0b100 becomes 0b010, and 0b110 stays 0b110.
        int changed = write | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Rebuilds the per-parameter change flags for the restarted call
        ThreadLocalRandomRandomLongsSpliterator.ICustomTabsCallback(link, callback, inactivityTimeoutThread, (restoreChildFragmentState) value,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
