/*
 * Adapts a getStagedSessionErrorCode function to Telemetrye by forwarding each
 * ICustomTabsCallback(Object) call to delegate.invoke. It also exposes that function through
 * getLaunchIntentSenderForPackage, so hashing and equality follow the wrapped function rather than
 * the wrapper.
 */
package o;

final class InsuranceActionMgm$onActivityResized implements Telemetrye, getLaunchIntentSenderForPackage {

    @Override
    public final void ICustomTabsCallback(Object obj) {
        delegate.invoke(obj);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the exposed function, which matches how equals compares.
        return ((getLaunchIntentSenderForPackage) this).ICustomTabsCallback().hashCode();
    }

    @Override
    public final isUserVisible<?> ICustomTabsCallback() {
        return (isUserVisible<?>) delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another object can match only if it implements both interfaces; the two exposed
        // functions are then compared with getGroupOfPlatformPermission.onActivityResized.
        if (!(obj instanceof Telemetrye) || !(obj instanceof getLaunchIntentSenderForPackage)) {
            return false;
        } else {
            return getGroupOfPlatformPermission.onActivityResized(((getLaunchIntentSenderForPackage) this).ICustomTabsCallback(), ((getLaunchIntentSenderForPackage) obj).ICustomTabsCallback());
        }
    }

    private final getStagedSessionErrorCode delegate;

    InsuranceActionMgm$onActivityResized(getStagedSessionErrorCode function) {
        getGroupOfPlatformPermission.extraCallback(function, "");
        delegate = function;
    }
}
