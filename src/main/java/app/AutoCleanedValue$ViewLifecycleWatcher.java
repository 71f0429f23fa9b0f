/*
 * Ties an observer of a fragment's view-lifecycle-owner data to the fragment's own lifecycle. On
 * create the observer starts receiving owner changes, and on destroy it is detached again. The
 * other callbacks only check the owner argument.
 */
package app;

import androidx.lifecycle.LifecycleOwner;

public final class AutoCleanedValue$ViewLifecycleWatcher implements LifecycleCallbacks {
    private FragmentBase fragment;
    private ValueObserver<LifecycleOwner> ownerObserver;

    AutoCleanedValue$ViewLifecycleWatcher(FragmentBase fragment, ValueObserver<LifecycleOwner> ownerObserver) {
        this.fragment = fragment;
        this.ownerObserver = ownerObserver;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Utility.checkNotNullParameter(owner, "");
        // This registration is not bound to any owner, so the removal in onDestroy is the only
        // place where it ends.
        fragment.getViewLifecycleOwnerLiveData().observeForever(ownerObserver);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Utility.checkNotNullParameter(owner, "");
        // Must remove the same observer instance that onCreate added, which is why it is held in a
        // field.
        fragment.getViewLifecycleOwnerLiveData().removeObserver(ownerObserver);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Utility.checkNotNullParameter(owner, "");
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Utility.checkNotNullParameter(owner, "");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Utility.checkNotNullParameter(owner, "");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Utility.checkNotNullParameter(owner, "");
    }
}
