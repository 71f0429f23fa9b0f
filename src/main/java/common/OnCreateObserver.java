/*
 * Lifecycle observer that runs a stored action on each ON_CREATE event it receives and ignores
 * every other event. Register it on a lifecycle to defer work until creation.
 */
package common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnCreateObserver implements LifecycleEventObserver {
    private Function0 action;

    public OnCreateObserver(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNull(lifecycleOwner, "");
        Intrinsics.checkNotNull(event, "");
        // The action runs only for ON_CREATE, so an owner that is recreated triggers it again on
        // each new creation.
        if (event == Lifecycle.Event.ON_CREATE) {
            this.action.invoke();
        }
    }
}
