/*
 * Holds the arguments of one SecretValueKt.SecretValue call and repeats that call when invoked.
 * The caller supplies a composer and a flags value, and the stored changed mask is rewritten
 * before the call. Each invocation returns getGlEsVersion.INSTANCE.
 */
package o;

import it.prima.secret.SecretString;

import o.getGlEsVersion;
import o.offsetPositionRecordsForMove;
import o.restoreChildFragmentState;
import o.setOriginatingUid;

public final class SecretValueRestartLambda implements setOriginatingUid {
    private SecretString $secretString;
    private HighlightFrameView $highlightFrameView;
    private offsetPositionRecordsForMove $modifier;
    private int $$changed;
    private int $$default;

    /**
     * Captures the original call's arguments and flag masks so that invoke can replay the call
     * with the same values.
     */
    public SecretValueRestartLambda(SecretString secretString, HighlightFrameView highlightFrameView, offsetPositionRecordsForMove modifier, int changed, int defaults) {
        this.$secretString = secretString;
        this.$highlightFrameView = highlightFrameView;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        SecretString secretString = this.$secretString;
        HighlightFrameView highlightFrameView = this.$highlightFrameView;
        offsetPositionRecordsForMove modifier = this.$modifier;
        int changed = this.$$changed;
        int defaults = this.$$default;
        // The first argument must be a restoreChildFragmentState and the second an Integer. Any
        // other type throws ClassCastException.
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArgument;
        Integer changedFlags = (Integer) changedArgument;
        // Re-derive the "changed" bit mask for the restarted call: force bit set, "same" bits folded into "different".
        int forced = changed | 1;
        int sameBits = 0x12492492 & forced;
        int differentBits = 0x24924924 & forced;
        SecretValueKt.SecretValue(secretString, highlightFrameView, modifier, composer,
                forced & 0xc9249249 | (differentBits >> 1 | sameBits) | sameBits << 1 & differentBits, defaults);
        // The return value carries no data of its own.
        return getGlEsVersion.INSTANCE;
    }
}
