/*
 * Defers creating a map delegate until both an activity and a ready listener are known, and queues
 * calls made before then. setActivity and createDelegate each store their input and then call
 * tryCreateMap, so they can arrive in either order. The map is built once, when both are set and
 * no delegate exists yet. After that, the wrapped delegate goes to the listener, and queued calls
 * are replayed in the order they were added before the queue is emptied.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class DeferredMapDelegate extends MapDelegateBase {
    protected MapReadyListener listener;
    private Activity activity;
    private final List pending = new ArrayList<>();
    private final MapHostFragment fragment;

    public DeferredMapDelegate(MapHostFragment fragment) {
        this.fragment = fragment;
    }

    public static void setActivity(DeferredMapDelegate delegate, Activity activity) {
        delegate.activity = activity;
        delegate.tryCreateMap();
    }

    public final void addPending(PendingCall call) {
        // Once a delegate exists, calls go straight to it; before that, they wait in the pending
        // list.
        if (getDelegate() != null) {
            ((MapFragmentDelegate) getDelegate()).submit(call);
        } else {
            this.pending.add(call);
        }
    }

    @Override
    public final void createDelegate(MapReadyListener listener) {
        this.listener = listener;
        tryCreateMap();
    }

    public final void tryCreateMap() {
        if (this.activity != null && this.listener != null && getDelegate() == null) {
            try {
                MapInitializer.initialize(this.activity);
                MapDelegate mapDelegate = MapFactory.getCreator(this.activity, null).createMapDelegate(ObjectWrapper.wrap(this.activity));
                // A null map delegate leaves the listener uncalled and every pending call still
                // queued.
                if (mapDelegate != null) {
                    this.listener.onDelegateCreated(new MapFragmentDelegate(this.fragment, mapDelegate));
                    // The replay needs getDelegate to return the delegate that was just handed to
                    // the listener.
                    for (PendingCall call : (List<PendingCall>) this.pending) {
                        ((MapFragmentDelegate) getDelegate()).submit(call);
                    }
                    this.pending.clear();
                    return;
                }
                return;
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked, while a MapCreationException leaves the
                // delegate unset and the queue intact.
                throw new RemoteWrapperException(e);
            } catch (MapCreationException ignored) {
                // The map cannot be created; the delegate stays unset.
            }
        } else {
            return;
        }
    }
}
