package o;

import android.content.Context;

/**
 * Implements a {@link BaseMonitor} which adds and removes its listener on a shared
 * {@link SharedState}.
 */
final class MonitorImpl implements Monitor {

    private final Context context;
    private Listener listener;

    MonitorImpl(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }


    @Override
    public void register() {
        SharedState state = SharedState.getInstance(context);
        Listener listener = this.listener;
        // Locking on the shared state keeps the listener set and the registered flag consistent
        // across monitors.
        synchronized (state) {
            state.listeners.add(listener);
            /* Start observing once there is a listener */
            if (!state.registered && !state.listeners.isEmpty()) {
                // registered takes the result, so a failed register is tried again on the next
                // call.
                state.registered = state.observer.register();
            }
        }
    }

    @Override
    public void unregister() {
        SharedState state = SharedState.getInstance(context);
        Listener listener = this.listener;
        synchronized (state) {
            state.listeners.remove(listener);
            /* Stop observing once the last listener is gone */
            if (state.registered && state.listeners.isEmpty()) {
                state.observer.unregister();
                state.registered = false;
            }
        }
    }

    @Override
    public void dispose() {
        /* Do nothing */
    }
}
