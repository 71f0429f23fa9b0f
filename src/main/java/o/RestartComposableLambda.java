/*
 * Captures the arguments and changed flags of one composable call, so that call can be re-run
 * later with the same arguments through ComposeIntrinsics.invokeComposable. invoke takes the
 * composer as its first argument and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class RestartComposableLambda implements setOriginatingUid {
    private DynamicListEmptyLayout layout;
    private ComposeArg leadingArg;
    private getStagedSessionErrorCode transform;
    private ComposeArg middleArg;
    private ComposeArg trailingArg;
    private int changedFlags;

    public RestartComposableLambda(DynamicListEmptyLayout layout, ComposeArg leadingArg, getStagedSessionErrorCode transform, ComposeArg middleArg, ComposeArg trailingArg, int changedFlags) {
        this.layout = layout;
        this.leadingArg = leadingArg;
        this.transform = transform;
        this.middleArg = middleArg;
        this.trailingArg = trailingArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DynamicListEmptyLayout layout = this.layout;
        ComposeArg leadingArg = this.leadingArg;
        getStagedSessionErrorCode transform = this.transform;
        ComposeArg middleArg = this.middleArg;
        ComposeArg trailingArg = this.trailingArg;
        int changedFlags = this.changedFlags;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        Integer changed = (Integer) obj2;
        // Setting bit 0 forces the restarted call to run.
        int flags = changedFlags | 1;
        // The masks pick, in each 3-bit group, bit 1 (low) and bit 2 (high). After the merge, bit
        // 1 is set if either bit was set, and bit 2 stays only if both were set. Example:
        // changedFlags 4 gives flags 5, low 0 and high 4, so the result is 1 | 2 = 3. With
        // changedFlags 6, both bits are set and the result is 7.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Re-encodes the captured changed flags for the restarted call
        ComposeIntrinsics.invokeComposable(layout, leadingArg, transform, middleArg, trailingArg, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
