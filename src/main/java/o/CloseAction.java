/*
 * Unary function that, given a callback, dispatches an action pairing it with the stored
 * visibility through the store's dispatcher.
 */
package o;

public final class CloseAction implements UnaryFunction {

    private StoreOwner.Store store;
    private Visibility visibility;

    @Override
    public final java.lang.Object invoke(Object p1) {
        StoreOwner.Store store = this.store;
        Visibility visibility = this.visibility;
        Callbacks.Callback callback = (Callbacks.Callback) p1;
        // A null callback is rejected here, before any action reaches the dispatcher.
        Checks.requireNonNull(callback, "");
        store.dispatcher.dispatch(new DispatchAction(visibility, callback));
        return Unit.INSTANCE;
    }

    public CloseAction(StoreOwner.Store store, Visibility visibility) {
        this.store = store;
        this.visibility = visibility;
    }

}
