/*
 * Immutable record of one task run: its start time, its duration and an optional result string,
 * compared and hashed by value.
 */
package o;

public final class TaskStats {
    private final StartTime startTime;
    private final String result;
    private final Duration duration;

    public TaskStats(StartTime startTime, Duration duration, String result) {
        // Start time and duration are required. The result may be null and hashes as 0 when it is.
        Utility.checkNotNullParameter(startTime, "");
        Utility.checkNotNullParameter(duration, "");
        this.startTime = startTime;
        this.duration = duration;
        this.result = result;
    }

    @Override
    public String toString() {
        return "TaskStats(started=" + startTime + ", duration=" + duration + ", result=" + result + ")";
    }

    @Override
    public int hashCode() {
        // Combines, with multiplier 31, the same three fields that equals compares, so equal stats
        // always share a hash.
        int result = startTime.hashCode();
        result = (result * 31) + duration.hashCode();
        return (result * 31) + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskStats builder)) return false;
        boolean equal = Utility.areEqual(this.startTime, builder.startTime);
        if (!equal) return false;
        equal = Utility.areEqual(this.duration, builder.duration);
        if (!equal) return false;
        equal = Utility.areEqual(this.result, builder.result);
        return equal;
    }
}
