/*
 * Lazily creates a fragment delegate for an activity and hands it to a callback once both have
 * been supplied, in either order. attachActivity and setCallback each retry creation, so whichever
 * arrives last triggers it. Ready callbacks queued before then are forwarded to the new delegate,
 * and the queue is emptied.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

final class ActivityCallbackDispatcher extends LazyDelegateHelper {
    Activity activity;
    protected DelegateCallback callback;
    private final List<ReadyCallback> pendingEvents = new ArrayList<>();
    private final DelegateOwner responseHandler;

    ActivityCallbackDispatcher(DelegateOwner owner) {
        this.responseHandler = owner;
    }

    static void attachActivity(ActivityCallbackDispatcher dispatcher, Activity activity) {
        dispatcher.activity = activity;
        dispatcher.tryCreateDelegate();
    }

    @Override
    public final void setCallback(DelegateCallback callback) {
        this.callback = callback;
        tryCreateDelegate();
    }

    public final void tryCreateDelegate() {
        // Waits until both inputs exist and skips creation when a delegate is already set, so
        // extra calls do nothing.
        if (this.activity != null && this.callback != null && getDelegate() == null) {
            try {
                ServicesInitializer.initialize(this.activity);
                FragmentDelegateBinder delegate = CreatorFactory.getCreator(this.activity, null).newFragmentDelegate(ObjectWrapper.wrap(this.activity));
                this.callback.onDelegateCreated(new FragmentDelegateWrapper(this.responseHandler, delegate));
                for (ReadyCallback pending : this.pendingEvents) {
                    ((FragmentDelegateWrapper) getDelegate()).addReadyCallback(pending);
                }
                this.pendingEvents.clear();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            } catch (ServicesUnavailableException ignored) {
                // Services not available: the delegate stays unset
            }
        }
    }
}
