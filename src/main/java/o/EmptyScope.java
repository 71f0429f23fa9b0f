/*
 * Singleton beginTransactionWithListenerNonExclusive with no content. Its list lookups return
 * EMPTY_LIST, its name is a key derived from registerListener.ERROR_MODULE, and its equivalence
 * checks return false. Visitor and listener calls return null without being made. Its builtIns
 * come from DEFAULT_NODE, and the name-based onActivityLayout overload throws instead of
 * answering. All shared values are set once in the static block.
 */
package o;

import java.util.Collection;
import java.util.Set;

public final class EmptyScope implements beginTransactionWithListenerNonExclusive
{
    public static final EmptyScope INSTANCE;
    private static final isPivotExplicitlySet EMPTY_KEY;
    private static final java.util.List<beginTransactionWithListenerNonExclusive> EMPTY_LIST;
    private static final getTargetOverlayableName DEFAULT_NODE;
    
    private EmptyScope() {
    }
    
    @Override
    public final java.util.List<beginTransactionWithListenerNonExclusive> extraCallbackWithResult() {
        // Every call returns the same shared list object.
        return EmptyScope.EMPTY_LIST;
    }
    
    @Override
    public final isPivotExplicitlySet V_() {
        return EmptyScope.EMPTY_KEY;
    }
    
    @Override
    public final putBlob X_() {
        return (putBlob)this;
    }
    
    @Override
    public final setLookasideConfig extraCallback() {
        final setLookasideConfig.ICustomTabsCallback companion = setLookasideConfig.extraCallback_4;
        return setLookasideConfig.ICustomTabsCallback.extraCallbackWithResult();
    }
    
    @Override
    public final boolean onActivityResized(final beginTransactionWithListenerNonExclusive other) {
        // Reports false for every argument, including this same instance.
        getGroupOfPlatformPermission.extraCallback(other, "");
        return false;
    }
    
    @Override
    public final Collection<getRotationX> extraCallbackWithResult(final getRotationX name, final getStagedSessionErrorCode<? super isPivotExplicitlySet, Boolean> predicate) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        getGroupOfPlatformPermission.extraCallback(predicate, "");
        return (Collection<getRotationX>)(Collection)EmptyScope.EMPTY_LIST;
    }
    
    @Override
    public final loadFromSplit onActivityLayout() {
        // Builtins come from the node made in the static block, so every call reaches the same
        // DEFAULT_NODE.
        return (loadFromSplit)EmptyScope.DEFAULT_NODE.onActivityLayout();
    }
    
    @Override
    public final putBlob onMessageChannelReady() {
        // Returns null, so callers must handle a missing value here.
        return null;
    }
    
    @Override
    public final <R, D> R onActivityResized(final notifyChanged<R, D> visitor, final D data) {
        // The visitor is not called, so none of its visit methods run for this scope and the
        // result is always null.
        getGroupOfPlatformPermission.extraCallback(visitor, "");
        return null;
    }
    
    @Override
    public final execPerConnectionSQL onActivityLayout(final getRotationX name) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        // Any lookup by name fails with IllegalStateException.
        throw new IllegalStateException("Should not be called!");
    }
    
    @Override
    public final <T> T onActivityLayout(final beginTransactionWithListener<T> listener) {
        getGroupOfPlatformPermission.extraCallback(listener, "");
        return null;
    }
    
    static clearProviders defaultProviders() {
        final clearProviders.onActivityLayout companion = clearProviders.ICustomTabsCallback;
        return (clearProviders)clearProviders.extraCallbackWithResult().onActivityLayout();
    }
    
    static {
        INSTANCE = new EmptyScope();
        // The key comes from the ERROR_MODULE entry's onMessageChannelReady value.
        final isPivotExplicitlySet errorName = isPivotExplicitlySet.onActivityLayout(registerListener.ERROR_MODULE.onMessageChannelReady);
        getGroupOfPlatformPermission.onActivityResized(errorName, "");
        EMPTY_KEY = errorName;
        EMPTY_LIST = (java.util.List)getPinItemRequest.ICustomTabsCallback;
        final Set set = (Set)getAllPackageInstallerSessions.extraCallbackWithResult;
        final getRotationMatrix source = getRotationMatrix.onActivityResized;
        getGroupOfPlatformPermission.extraCallback(source, "");
        DEFAULT_NODE = (getTargetOverlayableName)new isVirtualPreload<>(source, null, 2, null);
    }
}
