package o;

import android.os.Bundle;

/**
 * Runnable that holds an event's source, name and params, then builds the event and hands it to
 * the host's logger when run.
 */
final class LogEventTask implements Runnable {
    private final Bundle params;
    private final EventLogHost host;
    private final String source;
    private final String eventName;

    LogEventTask(EventLogHost host, String source, String eventName, Bundle params) {
        this.source = source;
        this.eventName = eventName;
        this.params = params;
        this.host = host;
    }

    @Override
    public final void run() {
        // The timestamp is read from the logger's clock when the task runs, not when it is
        // constructed; "auto" is passed as a fixed string.
        LoggedEvent event = this.host.logger.eventFactory().createEvent(this.source, this.eventName, this.params, "auto", this.host.logger.clock().currentTimeMillis(), false, true);
        this.host.logger.logEvent(Checks.checkNotNull(event), this.source);
    }
}
