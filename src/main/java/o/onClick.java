/*
 * Forwards a packed long value to a callback only when
 * ViewLightExternalSyntheticLambda0.extraCallback(lastValue, value) is false, and remembers the
 * last value forwarded.
 */
package o;

public final class onClick extends offsetPositionRecordsForMove.onActivityResized implements getSummary {
    public getStagedSessionErrorCode<? super ViewLightExternalSyntheticLambda0, getGlEsVersion> extraCallback;
    private final boolean enabled;
    public long lastValue;

    public onClick(getStagedSessionErrorCode<? super ViewLightExternalSyntheticLambda0, getGlEsVersion> callback) {
        this.extraCallback = callback;
        this.enabled = true;
        // Both packed 32-bit halves set to Integer.MIN_VALUE.
        this.lastValue = ViewLightExternalSyntheticLambda0.onActivityLayout(-9223372034707292160L);
    }

    /**
     * Always true, since enabled is final and set only in the constructor.
     */
    @Override
    public final boolean g_() {
        return this.enabled;
    }

    @Override
    public final void onActivityResized(long value) {
        // lastValue updates only after invoke returns, so if the callback throws, the same value
        // is offered again on the next call.
        if (!ViewLightExternalSyntheticLambda0.extraCallback(this.lastValue, value)) {
            this.extraCallback.invoke(ViewLightExternalSyntheticLambda0.ICustomTabsCallback(value));
            this.lastValue = value;
        }
    }

    @Override
    public final void extraCallback(SolrarenExternalSyntheticLambda6 coordinates) {
    }
}
