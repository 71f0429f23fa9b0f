/*
 * Forwards fragment lifecycle events to a MapDelegate and turns each RemoteException into an
 * unchecked RemoteWrapperException. Calls that carry state never hand over the caller's Bundle
 * directly. They copy it into a fresh Bundle, let the delegate work on the copy, and then copy the
 * result back into the caller's Bundle. onCreate also adds the host fragment's MapOptions argument
 * to the copy, and onCreateView unwraps the view returned through ObjectWrapper. Submitted calls
 * are wrapped in a PendingCallAdapter that also holds this object.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

final class MapFragmentDelegate implements MapLifecycleDelegate {
    private final MapDelegate delegate;
    private final MapHostFragment fragment;

    public MapFragmentDelegate(MapHostFragment fragment, MapDelegate delegate) {
        this.delegate = NotNullChecks.checkNotNull(delegate);
        this.fragment = NotNullChecks.checkNotNull(fragment);
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            BundleUtils.copyBundle(bundle, copy);
            Bundle arguments = this.fragment.getArguments();
            // MapOptions from the fragment's arguments are added to the copy only when present,
            // and the copy is written back into bundle after the delegate's onCreate.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleUtils.putParcelable(copy, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(copy);
            BundleUtils.copyBundle(copy, bundle);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        IObjectWrapper wrap;
        try {
            Bundle bundle = new Bundle();
            BundleUtils.copyBundle(savedInstanceState, bundle);
            // The view is created with all thread policy checks relaxed, then the old policy is restored.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                wrap = this.delegate.createView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(group), bundle);
            } finally {
                // Restoring the policy in finally puts the old policy back even if createView
                // throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            BundleUtils.copyBundle(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
        // Each exception path above rethrows, so wrap is always assigned by the time the view is
        // unwrapped and cast.
        return (View) ObjectWrapper.unwrap(wrap);
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        // In onInflate, MapOptions are read from attrs rather than from the saved state and passed
        // to initializeMap along with the copied state bundle.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) attrs.getParcelable("MapOptions");
        try {
            Bundle bundle = new Bundle();
            BundleUtils.copyBundle(savedInstanceState, bundle);
            this.delegate.initializeMap(ObjectWrapper.wrap(activity), googleMapOptions, bundle);
            BundleUtils.copyBundle(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        try {
            Bundle bundle = new Bundle();
            BundleUtils.copyBundle(savedInstanceState, bundle);
            // Here the delegate's restoreState receives the state copy, and its changes are copied
            // back afterwards.
            this.delegate.restoreState(bundle);
            BundleUtils.copyBundle(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    public final void submit(PendingCall call) {
        try {
            // Before the call reaches the delegate, it is wrapped together with a reference back
            // to this object.
            this.delegate.submitCall(new PendingCallAdapter(this, call));
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }
}
