package common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class OnCreateObserver implements LifecycleStateObserver {
    private Invokable action;

    public OnCreateObserver(Invokable action2) {
        this.action = action2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Invokable action2 = this.action;
        NullChecks.checkNotNull(lifecycleOwner, "");
        NullChecks.checkNotNull(event, "");
        // All other lifecycle events are ignored, so the action runs once for each ON_CREATE
        // delivered.
        if (event == Lifecycle.Event.ON_CREATE) {
            action2.invoke();
        }
    }
}
