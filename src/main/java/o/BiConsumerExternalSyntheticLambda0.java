/*
 * Holds only a flags value. invoke casts its first argument to restoreChildFragmentState, ignores
 * the second, calls ComposerHelper.invokeState with the composer and flags derived from the stored
 * value, and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class BiConsumerExternalSyntheticLambda0 implements setOriginatingUid {
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags = this.flags;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        // derive the changed flags for the call from the stored flags
        int changed = flags | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ComposerHelper.invokeState(composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public BiConsumerExternalSyntheticLambda0(int flags) {
        this.flags = flags;
    }
}
