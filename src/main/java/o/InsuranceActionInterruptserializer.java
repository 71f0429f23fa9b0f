/*
 * Lazily creates a binding object for a fragment's view, caches it, and hands it out through
 * getValue as a property delegate. getBinding returns the cache when it is filled. Otherwise it
 * reads the fragment's view lifecycle owner and checks its lifecycle state with
 * InsuranceActionCancelReactivation.onActivityResized. It then builds the binding under lock from
 * requireView() through viewBindingFactory. The cache is shared with
 * InsuranceActionInterruptserializer$ICustomTabsCallback, whose onDestroy sets it back to null.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class InsuranceActionInterruptserializer<T extends onPostExecute> implements getActivityBanner {
    private final getEarnedDiscountAmount<T> viewBindingFactory;
    private final Handler mainHandler;
    /**
     * Guards the creation of cachedBinding so that concurrent first reads produce a single
     * binding.
     */
    private final Object lock;
    /**
     * Null until the first successful getBinding, and null again after the observer's onDestroy.
     * It is package-visible so that observer can clear it.
     */
    T cachedBinding;
    final onResponse fragment;

    public InsuranceActionInterruptserializer(onResponse fragment, getEarnedDiscountAmount<T> viewlifecyclebindingrequired) {
        getGroupOfPlatformPermission.extraCallback(fragment, "");
        getGroupOfPlatformPermission.extraCallback(viewlifecyclebindingrequired, "");
        this.fragment = fragment;
        viewBindingFactory = viewlifecyclebindingrequired;
        lock = new Object();
        mainHandler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs InsuranceActionCompanion's work on the main thread after
        // the constructor has returned.
        mainHandler.post(new InsuranceActionInterruptCompanion(this));
    }

    /**
     * The fragment argument only goes to getGroupOfPlatformPermission.extraCallback; the binding
     * always comes from the fragment given to the constructor.
     */
    private T getBinding(onResponse fragment, hasSigningCertificate<?> property) {
        getGroupOfPlatformPermission.extraCallback(fragment, "");
        getGroupOfPlatformPermission.extraCallback(property, "");
        T cached = cachedBinding;
        // This fast path takes no lock and skips the lifecycle check, so a cached binding is
        // returned whatever the owner's current state.
        if (cached != null) return cached;
        Object value = this.fragment.getViewLifecycleOwnerLiveData().extraCallbackWithResult;
        // The live data holds a marker value while no view lifecycle owner has been set
        LifecycleOwner lifecycleowner = (LifecycleOwner) ((value != Telemetryb.onActivityResized) ? value : null);
        if (lifecycleowner != null) {
            getGroupOfPlatformPermission.extraCallback(lifecycleowner, "");
            Lifecycle lifecycle = lifecycleowner.getLifecycle();
            getGroupOfPlatformPermission.extraCallback(lifecycle, "");
            // A binding is built only when InsuranceActionCancelReactivation.onActivityResized
            // accepts the lifecycle state. Otherwise, as when there is no owner, control falls
            // through to the exception.
            if (InsuranceActionCancelReactivation.onActivityResized(lifecycle.extraCallbackWithResult())) {
                onPostExecute binding;
                synchronized (lock) {
                    // Reading the cache again inside the lock stops a thread that waited here from
                    // replacing a binding that another thread has just stored.
                    binding = cachedBinding;
                    if (binding == null) {
                        getEarnedDiscountAmount<T> viewbindingproperty = viewBindingFactory;
                        // requireView() is called inside the lock, so the binding wraps the
                        // fragment's view as it is at the moment the binding is first built.
                        View view = this.fragment.requireView();
                        getGroupOfPlatformPermission.onActivityResized(view, "");
                        binding = viewbindingproperty.extraCallback(view);
                        cachedBinding = (T) binding;
                    }
                }
                return (T) binding;
            }
        }
        // Reached only when nothing is cached and either there is no view lifecycle owner or its
        // state was rejected.
        throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
    }

    @Override
    public final Object getValue(Object thisRef, hasSigningCertificate property) {
        // thisRef must be an onResponse; the cast throws ClassCastException for anything else.
        return getBinding((onResponse) thisRef, property);
    }

}
