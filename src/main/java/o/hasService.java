/*
 * Builds a two-argument function once, when the class loads, and exposes it through a static
 * getter. The function takes a restoreChildFragmentState and an int flags value.
 */
package o;

public final class hasService {
    public static final hasService onActivityResized = new hasService();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content;

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> onActivityResized() {
        return content;
    }

    static {
        setOriginatingUid body = new setOriginatingUid() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                restoreChildFragmentState state = (restoreChildFragmentState) obj;
                int flags = ((Number) obj2).intValue();
                // With flags 2, (2 & 3) ^ 2 is 0, so state.readTypedObject() runs if the state's
                // check passes. With flags 3, the result is 1, so getPsm.onNavigationEvent(state,
                // 0) runs instead.
                if (((flags & 3) ^ 2) != 0 || !state.ICustomTabsCallbackStubProxy()) {
                    getPsm.onNavigationEvent(state, 0);
                    return getGlEsVersion.INSTANCE;
                }
                state.readTypedObject();
                return getGlEsVersion.INSTANCE;
            }
        };

        // The function is passed through ensureLeftGlow.onActivityLayout with this key and false,
        // and the returned object is stored.
        content = (setOriginatingUid) ensureLeftGlow.onActivityLayout(1008801079, false, body);
    }
}
