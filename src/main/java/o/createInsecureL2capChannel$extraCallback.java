/*
 * Stateless shared two-argument callback that acts on a restoreChildFragmentState and always
 * returns getGlEsVersion.INSTANCE.
 */
package o;

final class createInsecureL2capChannel$extraCallback implements setOriginatingUid {
    public static final createInsecureL2capChannel$extraCallback ICustomTabsCallback = new createInsecureL2capChannel$extraCallback();

    @Override
    public final Object invoke(Object obj, Object flags) {
        restoreChildFragmentState state = (restoreChildFragmentState) obj;
        // Only the low two bits of flags matter. For example, 6 gives 2 and takes the first branch
        // if the state check passes, while 3 goes to newIntent.onActivityLayout(state, 0).
        if ((((Number) flags).intValue() & 3) == 2 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject();
        } else {
            newIntent.onActivityLayout(state, 0);
        }
        return getGlEsVersion.INSTANCE;
    }
}
