/*
 * Chooses which object to build for a context: extraCallback picks one of six classes from
 * ctx.newSession() and from how many of two ctx values are non-null, while onActivityLayout always
 * builds an openFd, and each gets the stored getLength.
 */
package o;

public class isDeclaredInManifest extends isRecycled {
    private final getLength ICustomTabsCallback;

    public isDeclaredInManifest(getLength transport) {
        this.ICustomTabsCallback = transport;
    }

    @Override
    public final Object extraCallback(getMaximumSize ctx, Object data) {
        // The count is 0, 1 or 2; e.g. newSession() true with only onPostMessage() set gives
        // openNonAssetFd, and false with neither set gives setLocales.
        int nonNullCount = (ctx.extraCallbackWithResult() != null ? 1 : 0) + (ctx.onPostMessage() != null ? 1 : 0);
        return ctx.newSession() ? nonNullCount != 0 ? nonNullCount != 1 ? new getLocales<>(this.ICustomTabsCallback, ctx) : new openNonAssetFd<>(this.ICustomTabsCallback, ctx) : new createFromXml<>(this.ICustomTabsCallback, ctx) : nonNullCount != 0 ? nonNullCount != 1 ? new generateDelta<>(this.ICustomTabsCallback, ctx) : new getGrammaticalGender<>(this.ICustomTabsCallback, ctx) : new setLocales<>(this.ICustomTabsCallback, ctx);
    }

    @Override
    public final Object onActivityLayout(releaseReference ref, Object data) {
        return new openFd(this.ICustomTabsCallback, ref);
    }
}
