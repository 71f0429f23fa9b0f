/*
 * Adapts a ReactNativeBridge, built from a single action, to the ICustomTabsCallback interface of
 * offsetPositionRecordsForMove. It also carries an inner NestedCallback that implements the same
 * interface on its own. Both types answer predicate and fold requests by handing themselves to the
 * supplied function. Both combine with a parent through
 * offsetPositionRecordsForRemove.onActivityLayout.
 */
package o;

public final class CallbackBridge extends ReactNativeBridge implements offsetPositionRecordsForMove.ICustomTabsCallback {
    /**
     * Created eagerly with each bridge; as a non-static inner class it keeps a reference to the
     * enclosing bridge.
     */
    private final NestedCallback nestedCallback = new NestedCallback();

    public CallbackBridge(getStagedSessionErrorCode<? super crash, getGlEsVersion> action) {
        super(action);
    }

    @Override
    public final boolean extraCallback(getStagedSessionErrorCode predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object extraCallback(Object start, setOriginatingUid transform) {
        return transform.invoke(start, this);
    }

    @Override
    public final offsetPositionRecordsForMove onActivityResized(offsetPositionRecordsForMove parent) {
        return offsetPositionRecordsForRemove.onActivityLayout(this, parent);
    }

    public final class NestedCallback implements offsetPositionRecordsForMove.ICustomTabsCallback {
        public NestedCallback() {
        }

        @Override
        public final boolean extraCallback(getStagedSessionErrorCode predicate) {
            return (Boolean) predicate.invoke(this);
        }

        @Override
        public final Object extraCallback(Object start, setOriginatingUid transform) {
            return transform.invoke(start, this);
        }

        @Override
        public final offsetPositionRecordsForMove onActivityResized(offsetPositionRecordsForMove parent) {
            return offsetPositionRecordsForRemove.onActivityLayout(this, parent);
        }
    }
}
