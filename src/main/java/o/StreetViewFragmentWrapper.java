/*
 * Forwards host fragment lifecycle calls to a Street View delegate and turns each RemoteException
 * into an unchecked DelegateException. Methods that take a saved-state Bundle copy it into a fresh
 * Bundle, let the delegate read and write that copy, then copy the result back into the caller's
 * bundle. onCreate also passes the panorama options from the fragment's arguments to the delegate.
 * View creation and the async panorama request wrap their arguments before they cross the delegate
 * interface.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * A Fragment wrapper that delegates all its work to StreetViewDelegate.
 */
final class StreetViewFragmentWrapper implements FragmentLifecycle {
  /**
   * Receives every lifecycle call; the constructor checks it is non-null, so no method needs a
   * null check.
   */
  private final StreetViewDelegate delegate;
  private final HostFragment fragment;

  public StreetViewFragmentWrapper(HostFragment fragment, StreetViewDelegate delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
    this.fragment = Preconditions.checkNotNull(fragment);
  }

  @Override
  public final void onDestroy() {
    try {
      delegate.onDestroy();
    } catch (RemoteException e) {
      // A RemoteException is rethrown unchecked so the lifecycle overrides keep their plain
      // signatures; every method below follows the same pattern.
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onCreate(Bundle saved) {
    try {
      // The delegate works on a fresh Bundle rather than the caller's own object, and the final
      // copy carries any state it wrote back into saved.
      Bundle copy = new Bundle();
      BundleUtil.copyBundle(saved, copy);
      Bundle arguments = fragment.getArguments();
      // Panorama options from the fragment arguments go into the copy under the same key, so the
      // delegate receives them together with the restored state; without them the copy holds only
      // saved state.
      if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
        BundleUtil.putParcelable(
            copy,
            "StreetViewPanoramaOptions",
            arguments.getParcelable("StreetViewPanoramaOptions"));
      }
      delegate.restoreState(copy);
      BundleUtil.copyBundle(copy, saved);
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
    try {
      Bundle copy = new Bundle();
      BundleUtil.copyBundle(saved, copy);
      // Inflater and container are wrapped as IObjectWrapper to pass the delegate interface, and
      // the returned wrapper is unwrapped and cast back to a View.
      IObjectWrapper view =
          delegate.createView(
              ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), copy);
      BundleUtil.copyBundle(copy, saved);
      return (View) ObjectWrapper.unwrap(view);
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onInflate(Activity activity, Bundle ignored, Bundle saved) {
    try {
      Bundle copy = new Bundle();
      BundleUtil.copyBundle(saved, copy);
      // The second Bundle parameter is not used; null is passed to the delegate in its place.
      delegate.applyOptions(ObjectWrapper.wrap(activity), null, copy);
      BundleUtil.copyBundle(copy, saved);
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle saved) {
    try {
      Bundle copy = new Bundle();
      BundleUtil.copyBundle(saved, copy);
      delegate.saveState(copy);
      BundleUtil.copyBundle(copy, saved);
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onPause() {
    try {
      delegate.onPause();
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onStart() {
    try {
      delegate.onStart();
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onStop() {
    try {
      delegate.onStop();
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onResume() {
    try {
      delegate.onResume();
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  public final void getStreetViewPanoramaAsync(OnReadyCallback callback) {
    try {
      // The caller's callback is wrapped in an adapter tied to this wrapper before it is handed to
      // the delegate.
      delegate.getStreetViewPanoramaAsync(new MapCallbackAdapter(this, callback));
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onDestroyView() {
    try {
      delegate.onDestroyView();
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }

  @Override
  public final void onLowMemory() {
    try {
      delegate.onLowMemory();
    } catch (RemoteException e) {
      throw new DelegateException(e);
    }
  }
}
