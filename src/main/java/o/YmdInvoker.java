/*
 * Two-argument callback that ignores its second argument. It forwards an era, an enabled flag, a
 * date-time, a transform and three actions, together with the first argument cast to
 * FragmentStateHost, to resolveYD.onActivityResized, then returns getGlEsVersion.INSTANCE. The
 * only computed value is the flag word, rearranged in the same way YearOfEraInvoker does; unlike
 * there, no second flag word is passed.
 */
package o;

public final class YmdInvoker implements setOriginatingUid {
    private defaultgetEra era;
    private boolean enabled;
    private getStagedSessionErrorCode transform;
    private getCreatedMillis thirdAction;
    private getCreatedMillis secondAction;
    private getCreatedMillis firstAction;
    private int changedFlags;
    private ZonedDateTime1 dateTime;

    @Override
    public final Object invoke(Object state, Object ignored) {
        defaultgetEra era = this.era;
        boolean enabled = this.enabled;
        ZonedDateTime1 dateTime = this.dateTime;
        getStagedSessionErrorCode transform = this.transform;
        getCreatedMillis firstAction = this.firstAction;
        getCreatedMillis secondAction = this.secondAction;
        getCreatedMillis thirdAction = this.thirdAction;
        int changedFlags = this.changedFlags;
        // Bit 0 is always forced on before the rearrangement.
        int flags = changedFlags | 1;
        // Rearranges the packed flag bits before forwarding them.
        int lowBits = 0x12492492 & flags;
        // Within each 3-bit group, the lowest bit is kept, the middle bit becomes middle OR high,
        // and the high bit becomes middle AND high. Example: changedFlags 0x20 gives flags 0x21,
        // and its lone high bit in group one moves to the middle, giving 0x11 (17).
        int highBits = 0x24924924 & flags;
        resolveYD.onActivityResized(era, enabled, dateTime, transform, firstAction, secondAction, thirdAction,
                (FragmentStateHost) state, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        // Every call returns the same getGlEsVersion.INSTANCE.
        return getGlEsVersion.INSTANCE;
    }

    public YmdInvoker(defaultgetEra era, boolean enabled, ZonedDateTime1 dateTime, getStagedSessionErrorCode transform, getCreatedMillis firstAction, getCreatedMillis secondAction, getCreatedMillis thirdAction, int changedFlags) {
        this.era = era;
        this.enabled = enabled;
        this.dateTime = dateTime;
        this.transform = transform;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }
}
