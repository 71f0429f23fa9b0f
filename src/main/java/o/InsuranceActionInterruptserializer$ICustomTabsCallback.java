/*
 * Receives lifecycle callbacks for one InsuranceActionInterruptserializer. Every callback passes
 * its owner argument to getGroupOfPlatformPermission.extraCallback. onDestroy also empties the
 * serializer's binding cache.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public final class InsuranceActionInterruptserializer$ICustomTabsCallback implements accessgetPreferenceStore {
    InsuranceActionInterruptserializer$ICustomTabsCallback(InsuranceActionInterruptserializer viewbindinglifecycleobserver) {
        delegate = viewbindinglifecycleobserver;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleowner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleowner, "");
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleowner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleowner, "");
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleowner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleowner, "");
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleowner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleowner, "");
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleowner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleowner, "");
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleowner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleowner, "");
        // With the cache cleared, the next getBinding call in the serializer builds a binding from
        // the current view. Without this it would keep returning the binding made for the view
        // whose lifecycle just ended.
        delegate.cachedBinding = null;
    }

    /**
     * The serializer whose cachedBinding this observer resets; it is set once in the constructor.
     */
    private InsuranceActionInterruptserializer delegate;
}
