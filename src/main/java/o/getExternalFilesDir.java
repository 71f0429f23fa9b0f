/*
 * Wraps two ints in states from ValueStates and returns a getOpPackageName that holds both. The
 * object is stored in the composer's current slot, so it is built only while that slot holds the
 * empty marker, and both opened groups are closed before returning.
 */
package o;

public final class getExternalFilesDir {
    public static final getOpPackageName onActivityLayout(int firstValue, int secondValue, restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(25606524);
        ValueState first = ValueStates.extraCallbackWithResult(new ValueSpec.onActivityResized(firstValue), composer);
        ValueState second = ValueStates.extraCallbackWithResult(new ValueSpec.onActivityResized(secondValue), composer);
        composer.ICustomTabsCallback(-2129017250);
        Object cached = composer.ICustomTabsService();
        // Later passes get the stored object back, still holding the states from the pass that
        // built it.
        if (cached == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            cached = new getOpPackageName(first, second);
            composer.onActivityLayout(cached);
        }
        getOpPackageName result = (getOpPackageName) cached;
        composer.onPostMessage();
        composer.onPostMessage();
        return result;
    }
}
