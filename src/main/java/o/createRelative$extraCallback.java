/*
 * Two-argument callback that calls state.readTypedObject() only when the low two bits of flags
 * equal 2 and state.ICustomTabsCallbackStubProxy() is true. Otherwise it calls
 * restoreCallingIdentity.ICustomTabsCallback(state, 0), and in both cases it returns
 * getGlEsVersion.INSTANCE.
 */
package o;

final class createRelative$extraCallback implements setOriginatingUid {
    public static final createRelative$extraCallback INSTANCE = new createRelative$extraCallback();

    createRelative$extraCallback() {
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        restoreChildFragmentState state = (restoreChildFragmentState) obj;
        // For flags 6, 6 & 3 = 2 and the proxy check decides; for flags 3 the result is 3, so the
        // first branch runs.
        if ((((Number) flags).intValue() & 3) != 2 || !state.ICustomTabsCallbackStubProxy()) {
            restoreCallingIdentity.ICustomTabsCallback(state, 0);
        } else {
            state.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
