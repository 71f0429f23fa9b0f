/*
 * Lifecycle listener that runs the stored Action each time the observed owner reaches ON_STOP.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class Insuranceserializer implements LifecycleEventListener {
    private Action action;

    public Insuranceserializer(Action action) {
        this.action = action;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Action action = this.action;
        NullChecks.checkParameterNotNull(lifecycleOwner, "");
        NullChecks.checkParameterNotNull(event, "");
        // Events other than ON_STOP are ignored, including ON_DESTROY.
        if (event == Lifecycle.Event.ON_STOP) {
            action.invoke();
        }
    }
}
