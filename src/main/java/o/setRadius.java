/*
 * Wraps an isAnimating.extraCallback and, on each extraCallback call, stores a value derived from
 * it into a trimToSize, reusing the incoming object when it is one.
 */
package o;

public final class setRadius extends offsetPositionRecordsForMove.onActivityResized implements CsWebViewClienta {
    public isAnimating.extraCallback ICustomTabsCallback;

    public setRadius(isAnimating.extraCallback callback) {
        this.ICustomTabsCallback = callback;
    }

    @Override
    public final Object extraCallback(setMasked key, Object obj) {
        trimToSize size = obj instanceof trimToSize ? (trimToSize) obj : null;
        if (size == null) {
            // Any obj that is not a trimToSize, null included, gets a fresh default.
            size = new trimToSize(0.0f, false, null, null, 15, null);
        }
        CardView.extraCallbackWithResult companion = CardView.extraCallbackWithResult;
        size.onActivityLayout = ((CardView.extraCallbackWithResult) null).extraCallback(this.ICustomTabsCallback);
        return size;
    }
}
