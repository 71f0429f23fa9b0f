/*
 * Implements setContentInsetsAbsolute by forwarding each Toolbar to a single getComplexity
 * delegate created when the object is constructed. extraCallbackWithResult exposes that delegate
 * as a floorDivide.
 */
package o;

public final class setContentInsetEndWithActions implements setContentInsetsAbsolute {
    private final getComplexity<Toolbar> delegate = setRawOffset.onActivityResized(0, 16, computeGregorianFields.DROP_OLDEST, 1);

    @Override
    public final floorDivide extraCallbackWithResult() {
        // Throws ClassCastException if the delegate is not a floorDivide.
        return (floorDivide) getDelegate();
    }

    public final getComplexity<Toolbar> getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object ICustomTabsCallback(Toolbar toolbar, registerSessionCallback<? super getGlEsVersion> callback) {
        Object result = getDelegate().emit(toolbar, callback);
        // Returns the coroutine suspension marker unchanged so that the caller suspends. Any other
        // result becomes getGlEsVersion.INSTANCE.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            return result;
        }
        return getGlEsVersion.INSTANCE;
    }

    @Override
    public final boolean extraCallback(Toolbar toolbar) {
        return getDelegate().extraCallback(toolbar);
    }
}
