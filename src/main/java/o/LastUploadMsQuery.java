/*
 * Database operation that reads the last metrics upload time and turns it, together with a
 * timestamp fixed at construction, into a MetricsTimeWindow.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class LastUploadMsQuery implements EventStore.Operation {
    private long timestamp;

    @Override
    public final Object apply(Object p0) {
        long j = this.timestamp;
        // LIMIT 1 reads at most one row; the cursor goes to a reader built with the stored
        // timestamp.
        return (MetricsTimeWindow) EventStore.withCursor(((SQLiteDatabase) p0)
                .rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                new MetricsTimeWindowReader(j));
    }

    public LastUploadMsQuery(long j) {
        this.timestamp = j;
    }
}
