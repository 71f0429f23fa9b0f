/*
 * Singleton callback taking a state and an int of flags. It calls readTypedObject only when the
 * two low flag bits equal 2 and the state agrees; otherwise it calls getPsm.newSessionWithExtras.
 */
package o;

final class writeDescriptor$ICustomTabsCallback implements setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> {
    public static final writeDescriptor$ICustomTabsCallback onActivityResized = new writeDescriptor$ICustomTabsCallback();

    writeDescriptor$ICustomTabsCallback() {
    }

    @Override
    public final getGlEsVersion invoke(restoreChildFragmentState input, Integer num) {
        restoreChildFragmentState state = input;
        // Example: num 6 gives 6 & 3 = 2, so readTypedObject runs if
        // state.ICustomTabsCallbackStubProxy() is true. num 7 gives 3 and takes the else branch.
        if ((num.intValue() & 3) == 2 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject();
        } else {
            getPsm.newSessionWithExtras(state, 0);
        }
        return getGlEsVersion.INSTANCE;
    }
}
