/*
 * Reads alignment data and positions from the lookahead delegate of a CsWebViewClient. Each
 * override fetches the delegate through ICustomTabsCallbackStub() and passes it to
 * getGroupOfPlatformPermission.onActivityLayout. It then reads the measure result, a single
 * alignment value or the stored position.
 */
package o;

public final class LookaheadDelegateLines extends invoke {
    public LookaheadDelegateLines(SettingsActivity settingsActivity) {
        super(settingsActivity, null);
    }

    @Override
    protected final java.util.Map<AlignmentLine, Integer> ICustomTabsCallback(CsWebViewClient csWebViewClient) {
        addCSJavascriptBridgeObject delegate = csWebViewClient.ICustomTabsCallbackStub();
        getGroupOfPlatformPermission.onActivityLayout(delegate);
        Rstyle measureResult = delegate.extraCallbackWithResult;
        // The map is only available once extraCallbackWithResult has been set by measurement;
        // asking earlier throws IllegalStateException.
        if (measureResult == null) {
            throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
        }
        return measureResult.onMessageChannelReady();
    }

    @Override
    protected final int extraCallback(CsWebViewClient csWebViewClient, AlignmentLine stoptracking) {
        evaluateMethod delegate = csWebViewClient.ICustomTabsCallbackStub();
        getGroupOfPlatformPermission.onActivityLayout(delegate);
        return delegate.extraCallback(stoptracking);
    }

    @Override
    protected final long extraCallback(CsWebViewClient csWebViewClient, long j) {
        addCSJavascriptBridgeObject delegate = csWebViewClient.ICustomTabsCallbackStub();
        getGroupOfPlatformPermission.onActivityLayout(delegate);
        long position = delegate.ICustomTabsCallbackDefault;
        float x = setViewBitmapHash.ICustomTabsCallback(position);
        float y = setViewBitmapHash.onActivityResized(position);
        // Packs both coordinates' raw float bits into one long
        return getProgressCircleDiameter.onActivityResized(getProgressCircleDiameter.ICustomTabsCallback((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL), j);
    }
}
