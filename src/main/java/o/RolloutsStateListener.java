/*
 * On success, ignores the callback argument, reads the config snapshot from the stored task,
 * converts it with the dispatcher's snapshot factory and hands delivery to the subscriber to the
 * dispatcher's executor, so onChanged runs on whatever thread that executor uses. A null task
 * result publishes nothing.
 */
package o;

import android.util.Log;

public final class RolloutsStateListener implements SuccessListener {
    private RolloutsDispatcher dispatcher;
    private RolloutsSubscriber subscriber;
    private ResultTask task;

    public RolloutsStateListener(RolloutsDispatcher dispatcher, ResultTask task, RolloutsSubscriber subscriber) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Final locals let the anonymous Runnable capture subscriber and snapshot as they are at
        // this moment instead of reading fields later.
        final RolloutsDispatcher dispatcher = this.dispatcher;
        final ResultTask task = this.task;
        final RolloutsSubscriber subscriber = this.subscriber;
        try {
            ConfigSnapshot config = (ConfigSnapshot) task.getResult();
            if (config != null) {
                final RolloutsSnapshot snapshot = dispatcher.snapshotFactory.create(config);
                dispatcher.executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        subscriber.onChanged(snapshot);
                    }
                });
            }
        } catch (RolloutsException e) {
            // A RolloutsException from the task result or the factory is logged as a warning and
            // not rethrown, so onSuccess returns normally.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
