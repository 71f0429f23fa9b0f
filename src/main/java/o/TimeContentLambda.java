/*
 * Captures a time and a flag value and, when invoked, forwards them with the composer to
 * ComposableHelper.Content. The value passed on comes from the captured flags, not from the
 * changed argument.
 */
package o;

public final class TimeContentLambda implements setOriginatingUid {
    private j$.time.ZonedDateTime time;
    private int flags;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j$.time.ZonedDateTime time = this.time;
        int flags = this.flags;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        Integer changed = (Integer) changedObject;
        // Rebuilds the changed flags passed on to the content
        int updated = flags | 1;
        // For example, flags 0 gives updated 1, both masks yield 0, and the value passed on is 1 &
        // 0xc9249249 = 1.
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ComposableHelper.Content(time, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public TimeContentLambda(j$.time.ZonedDateTime time, int flags) {
        this.time = time;
        this.flags = flags;
    }
}
