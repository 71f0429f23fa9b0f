/*
 * Callback holding an object and an updateCollapsedBounds. onActivityLayout passes its argument's
 * extraCallbackWithResult() with both of them to setFlick.extraCallback, and extraCallback() does
 * nothing.
 */
package o;

final class getAssetHashesCount extends NestmclearJsError {
    final Object extraCallback;
    final updateCollapsedBounds onActivityResized;

    getAssetHashesCount(Object obj, updateCollapsedBounds updatecollapsedbounds) {
        this.extraCallback = obj;
        this.onActivityResized = updatecollapsedbounds;
    }

    @Override
    public final void onActivityLayout(NestmclearInsertionMutation nestmclearInsertionMutation) {
        setFlick.extraCallback(nestmclearInsertionMutation.extraCallbackWithResult(), this.extraCallback, this.onActivityResized);
    }

    @Override
    public final void extraCallback() {
    }
}
