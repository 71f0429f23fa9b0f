/*
 * Declares a broad set of overloaded operations, mostly named ICustomTabsCallback, extraCallback,
 * onActivityLayout and onActivityResized, that take indexes, plain values, blocks, factories or
 * keys. Some return booleans and others return related objects, including another
 * FragmentStateHost for an index. A nested EmptyMarker holds one shared sentinel object. The
 * constant INITIALIZED is computed through initialize(), which reads EmptyMarker.INSTANCE so that
 * the nested class and its sentinel are set up when this interface's constants are evaluated.
 */
package o;

public interface FragmentStateHost {
    /**
     * The value is always true; it matters only for the side effect of running initialize() during
     * interface initialization.
     */
    boolean INITIALIZED = initialize();

    void ICustomTabsCallback();

    void ICustomTabsCallback(int index);

    void ICustomTabsCallback(int index, Object value);

    void ICustomTabsCallback(Object value);

    <V, T> void ICustomTabsCallback(V value, setOriginatingUid<? super T, ? super V, getGlEsVersion> block);

    void ICustomTabsCallback(onActivityPreCreated<?>[] values);

    setStagingProgress ICustomTabsCallbackDefault();

    invalidateGlows ICustomTabsCallbackStub();

    boolean ICustomTabsCallbackStubProxy();

    setNextTransition ICustomTabsCallback_Parcel();

    Object ICustomTabsService();

    void access000();

    void access100();

    void asBinder();

    boolean asInterface();

    void extraCallback();

    void extraCallback(getCreatedMillis<getGlEsVersion> action);

    void extraCallback(onActivityPostStarted key);

    void extraCallback(onActivityPreCreated<?> value);

    boolean extraCallback(Object value);

    void extraCallbackWithResult();

    boolean extraCallbackWithResult(int value);

    boolean extraCallbackWithResult(Object value);

    onActivityPostStarted getInterfaceDescriptor();

    void newSessionWithExtras();

    <T> T onActivityLayout(setExitSharedElementCallback<T> key);

    FragmentStateHost onActivityLayout(int index);

    void onActivityLayout();

    void onActivityLayout(Object value);

    boolean onActivityLayout(float value);

    boolean onActivityLayout(boolean value);

    setEnterSharedElementCallback onActivityResized();

    void onActivityResized(int index);

    <T> void onActivityResized(getCreatedMillis<? extends T> factory);

    void onActivityResized(boolean value);

    boolean onActivityResized(double value);

    boolean onActivityResized(long value);

    void onMessageChannelReady();

    getCloseable onMinimized();

    void onNavigationEvent();

    void onPostMessage();

    void onRelationshipValidationResult();

    boolean onTransact();

    int onUnminimized();

    requireContext<?> onWarmupCompleted();

    void readTypedObject();

    void writeTypedObject();

    final class EmptyMarker {
        /**
         * Anonymous object with no state of its own and only toString overridden, so equality
         * falls back to identity and the object prints as "Empty".
         */
        private static final Object EMPTY = new Object() {
            @Override
            public final String toString() {
                return "Empty";
            }
        };
        /**
         * Single instance of the marker class; the private constructor below stops any other code
         * from creating more.
         */
        static final EmptyMarker INSTANCE = new EmptyMarker();

        private EmptyMarker() {
        }

        /**
         * Returns the same sentinel object on every call.
         */
        public static Object getEmpty() {
            return EMPTY;
        }
    }

    // Makes sure EmptyMarker is initialized together with this interface.
    static boolean initialize() {
        // Reading the static field INSTANCE triggers EmptyMarker's static initializer if it has
        // not run yet; the getClass() result is discarded.
        EmptyMarker.INSTANCE.getClass();
        return true;
    }
}
