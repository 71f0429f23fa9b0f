/*
 * Captures an activity and its saved-instance and persistent-state bundles so that, when this
 * deferred step runs, they are forwarded to onInflate on the owner runner's delegate. getState
 * reports 0, and run uses the captured activity rather than its own argument.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

final class InflateStep implements DeferredStep {
    final DeferredLifecycleRunner owner;
    final Activity activity;
    final Bundle savedInstanceState;
    final Bundle persistentState;

    InflateStep(DeferredLifecycleRunner previous, Activity activity, Bundle savedInstanceState, Bundle persistentState) {
        owner = previous;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.persistentState = persistentState;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void run(LifecycleComponent activity) {
        DeferredLifecycleRunner.getDelegate(this.owner).onInflate(this.activity, this.savedInstanceState, this.persistentState);
    }
}
