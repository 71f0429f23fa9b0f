/*
 * Holds aggregate statistics for a repeated task: an execution count, a start timestamp, and
 * total, CPU, minimum and maximum durations, all in final fields set once by the constructor.
 * equals and hashCode both use all six fields, so objects that are equal always have the same
 * hash. toString lists the fields in that same order.
 */
package o;

public final class RepeatingTaskStats {
    final int executions;
    final TaskTimestamp startedAt;
    private final TaskDuration totalDuration;
    final TaskDuration totalCpuDuration;
    final TaskDuration minimumDuration;
    final TaskDuration maximumDuration;

    public RepeatingTaskStats(int executions, TaskTimestamp startedAt, TaskDuration totalDuration, TaskDuration totalCpuDuration, TaskDuration minimumDuration, TaskDuration maximumDuration) {
        // Only the object fields are checked; executions is not, so zero or negative counts are
        // accepted.
        Checks.checkNotNull(startedAt, "");
        Checks.checkNotNull(totalDuration, "");
        Checks.checkNotNull(totalCpuDuration, "");
        Checks.checkNotNull(minimumDuration, "");
        Checks.checkNotNull(maximumDuration, "");
        this.executions = executions;
        this.startedAt = startedAt;
        this.totalDuration = totalDuration;
        this.totalCpuDuration = totalCpuDuration;
        this.minimumDuration = minimumDuration;
        this.maximumDuration = maximumDuration;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RepeatingTaskStats(executions=").append(this.executions).append(", startedAt=").append(this.startedAt).append(", totalDuration=").append(this.totalDuration).append(", totalCpuDuration=").append(this.totalCpuDuration).append(", minimumDuration=").append(this.minimumDuration).append(", maximumDuration=").append(this.maximumDuration).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, with int overflow wrapping; for example,
        // executions=1 with every other hash 0 gives 31^5 = 28629151, and swapping minimum and
        // maximum changes the result.
        return (((((((((this.executions * 31) + this.startedAt.hashCode()) * 31) + this.totalDuration.hashCode()) * 31) + this.totalCpuDuration.hashCode()) * 31) + this.minimumDuration.hashCode()) * 31) + this.maximumDuration.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof RepeatingTaskStats)) {
            return false;
        }
        RepeatingTaskStats repeatingTaskStats = (RepeatingTaskStats) obj;
        // The int count is compared first, before any object comparison.
        if (this.executions != repeatingTaskStats.executions) {
            return false;
        }
        if (!Checks.areEqual(this.startedAt, repeatingTaskStats.startedAt)) {
            return false;
        }
        if (!Checks.areEqual(this.totalDuration, repeatingTaskStats.totalDuration)) {
            return false;
        }
        if (!Checks.areEqual(this.totalCpuDuration, repeatingTaskStats.totalCpuDuration)) {
            return false;
        }
        if (!Checks.areEqual(this.minimumDuration, repeatingTaskStats.minimumDuration)) {
            return false;
        }
        if (!Checks.areEqual(this.maximumDuration, repeatingTaskStats.maximumDuration)) {
            return false;
        }
        return true;
    }
}
