/*
 * Adapts a getStagedSessionErrorCode function to setBackgroundColor by forwarding each
 * extraCallbackWithResult value to it. It also exposes that function through
 * getLaunchIntentSenderForPackage.ICustomTabsCallback().
 */
package o;

final class StaggeredGridLayoutManager$LambdaAdapter implements setBackgroundColor, getLaunchIntentSenderForPackage {
    private final getStagedSessionErrorCode delegate;

    StaggeredGridLayoutManager$LambdaAdapter(getStagedSessionErrorCode function) {
        this.delegate = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that implements both interfaces and whose ICustomTabsCallback()
        // matches this delegate under getGroupOfPlatformPermission.onActivityResized. Two adapters
        // around the same function therefore compare equal.
        return (obj instanceof setBackgroundColor) && (obj instanceof getLaunchIntentSenderForPackage) && getGroupOfPlatformPermission.onActivityResized((isUserVisible) this.delegate, ((getLaunchIntentSenderForPackage) obj).ICustomTabsCallback());
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash, in line with equals comparing delegates.
        return ((isUserVisible) this.delegate).hashCode();
    }

    @Override
    public final isUserVisible<?> ICustomTabsCallback() {
        // The cast requires the delegate to also be an isUserVisible; if it is not, the cast
        // throws ClassCastException.
        return (isUserVisible) this.delegate;
    }

    @Override
    public final void extraCallbackWithResult(swapAdapter value) {
        this.delegate.invoke(value);
    }
}
