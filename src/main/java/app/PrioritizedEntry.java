/*
 * Pairs a timestamp with a RankKey and orders entries by rank alone; the shared default entry has
 * rank 0 and is marked valid.
 */
package app;

public class PrioritizedEntry implements Comparable {
    private static final PrioritizedEntry DEFAULT = new PrioritizedEntry(0, new RankKey(0, 65535));
    public boolean valid = false;
    public long timestamp;
    public RankKey priority;

    @Override
    public int compareTo(Object obj) {
        PrioritizedEntry other = (PrioritizedEntry) obj;
        // Gives -1 when other is null or ranks higher, 1 when this ranks higher and 0 on equal
        // rank, so ranks 3 against 5 give -1; timestamps are ignored.
        return (other != null && this.priority.rank >= other.priority.rank) ? this.priority.rank > other.priority.rank ? 1 : 0 : -1;
    }

    public PrioritizedEntry(long timestamp, RankKey priority) {
        this.timestamp = timestamp;
        this.priority = priority;
    }

    static {
        DEFAULT.valid = true;
    }

    public static PrioritizedEntry getDefault() {
        return DEFAULT;
    }
}
