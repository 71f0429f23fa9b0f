/*
 * Registers a back-press handler on an activity that calls the given action each time back is
 * pressed. Both arguments are checked for null first.
 */
package common;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressExtensions {
    public static final void addBackCallback(ComponentActivity activity, Function0<Unit> action) {
        Intrinsics.checkNotNull(activity, "");
        Intrinsics.checkNotNull(action, "");
        // Runs the action whenever back is pressed while the activity's lifecycle is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                action.invoke();
            }
        };
        // Passing the activity as the lifecycle owner ties the callback to it: the dispatcher only
        // dispatches to it while the activity is started and removes it once the activity is
        // destroyed.
        activity.getOnBackPressedDispatcher().addCallback((LifecycleOwner) activity, callback);
    }
}
