package common;

import androidx.lifecycle.LifecycleOwner;

public final class BackPressExtensions {
    public static final void addBackCallback(HostActivity activity, Invokable<UnitResult> action) {
        NullChecks.checkNotNull(activity, "");
        NullChecks.checkNotNull(action, "");
        // Runs the action whenever back is pressed while the activity's lifecycle is active.
        BackPressCallback callback = new BackPressCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                action.invoke();
            }
        };
        // With the activity as lifecycle owner, the dispatcher drops the callback once the
        // activity is destroyed.
        activity.getOnBackPressedDispatcher().addCallback((LifecycleOwner) activity, callback);
    }
}
