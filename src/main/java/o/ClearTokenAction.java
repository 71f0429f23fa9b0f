/*
 * A cancelable action whose run erases the stored token by writing null to the token store,
 * completing at once with Unit without suspending; cancel returns Unit and leaves the store alone.
 */
package o;

public final class ClearTokenAction implements CancelableAction
{
    private final TokenStore tokenStore;
    
    @Injectable
    public ClearTokenAction(final TokenStore tokenStore) {
        super();
        NullChecks.requireNonNull(tokenStore, "");
        this.tokenStore = tokenStore;
    }
    
    @Override
    public Object cancel(final boolean b, final SuspendCallback<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }
    
    @Override
    public Object run(final SuspendCallback<? super UnitValue> continuation) {
        this.tokenStore.store(null);
        return UnitValue.INSTANCE;
    }
}
