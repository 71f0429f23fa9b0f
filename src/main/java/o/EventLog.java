/*
 * Receives tagged messages with a millisecond time, exposes a Snapshot, and clears.
 */
package o;

public interface EventLog {
    void onRecord(long logSourceMillis, EventTags.Tag tag, String message);

    Snapshot getSnapshot();

    void onClear();
}
