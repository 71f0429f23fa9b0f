/*
 * A stateless singleton function of a restoreChildFragmentState and an Integer of flags.
 */
package o;

final class PipeHelperAction implements setOriginatingUid {
    public static final PipeHelperAction INSTANCE = new PipeHelperAction();

    @Override
    public final Object invoke(Object composer, Object changed) {
        restoreChildFragmentState state = (restoreChildFragmentState) composer;
        // readTypedObject runs only when the low two bits equal 2 (for example 2 or 6) and
        // ICustomTabsCallbackStubProxy() is true; otherwise
        // openTypedAssetFile.extraCallbackWithResult runs with 0.
        if ((((Number) changed).intValue() & 3) != 2 || !state.ICustomTabsCallbackStubProxy()) {
            openTypedAssetFile.extraCallbackWithResult(state, 0);
            return getGlEsVersion.INSTANCE;
        }
        state.readTypedObject();
        return getGlEsVersion.INSTANCE;
    }
}
