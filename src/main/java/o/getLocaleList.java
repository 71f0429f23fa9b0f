/*
 * Function object that maps an int index to a result using a getTtcIndex. invoke reads two values
 * for the index from the index's NameResolver and combines them through
 * getRotationY.extraCallback.onActivityLayout. It then branches on the result's flag: when set, it
 * converts through getLayerInsetTop with the inset holder's field; otherwise through getDatabase
 * with its ICustomTabsCallbackStub.
 */
package o;

class getLocaleList implements getStagedSessionErrorCode {
    private final getTtcIndex ICustomTabsCallback;

    @Override
    public Object invoke(Object value) {
        getTtcIndex index = this.ICustomTabsCallback;
        // The argument must be a Number, or the cast throws ClassCastException. Non-integer
        // numbers are truncated by intValue().
        int intValue = ((Number) value).intValue();
        NameResolver matrix = index.ICustomTabsCallback_5.ICustomTabsCallback;
        getRotationY rotation = getRotationY.extraCallback.onActivityLayout(matrix.onActivityResized(intValue),
                matrix.extraCallbackWithResult(intValue));
        if (rotation.extraCallbackWithResult) {
            getLayerInsetEnd insetEnd = index.ICustomTabsCallback_5.extraCallbackWithResult;
            return (putDouble) getLayerInsetTop.extraCallbackWithResult(insetEnd.extraCallbackWithResult, rotation);
        }
        return getDatabase.ICustomTabsCallback(index.ICustomTabsCallback_5.extraCallbackWithResult.ICustomTabsCallbackStub,
                rotation);
    }

    public getLocaleList(getTtcIndex index) {
        this.ICustomTabsCallback = index;
    }
}
