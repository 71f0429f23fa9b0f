/*
 * Computes a retry delay for each job key from a backoff policy and per-job state, then applies
 * that delay and the job's constraints to an Android JobInfo.Builder. Subclasses supply the job
 * map and the backoff policy. applyTo calls computeDelay first and then applyConstraints on the
 * same builder, which it returns.
 */
package o;

import android.app.job.JobInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class CustomErrorKtDsl {
    public static class Config {
        public Map<ReactNativeThreadReportKtFrameKt, JobState> jobs = new HashMap<>();
        public BackoffPolicy backoffPolicy;
    }

    public abstract static class JobState {
        public abstract static class StateBuilder {
            public abstract StateBuilder setConstraints(Set<Constraint> constraints);
            public abstract StateBuilder setBackoffMs(long backoffMs);
            public abstract JobState build();
            public abstract StateBuilder builder();
        }

        abstract Set<Constraint> getConstraints();
        abstract long getBackoffMs();
        abstract long getMaxDelayMs();
    }

    public enum Constraint {
        NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
    }

    abstract Map<ReactNativeThreadReportKtFrameKt, JobState> getJobs();
    abstract BackoffPolicy getBackoff();
    public final long computeDelay(ReactNativeThreadReportKtFrameKt key, long now, int attempt) {
        final BackoffPolicy backoffPolicy = getBackoff();
        final long latency = backoffPolicy.getMinBackoff();
        // A key missing from the map gives null, and the next line then throws
        // NullPointerException.
        final JobState jobState = getJobs().get(key);
        final long delayBackoff = backoffDelay(attempt, jobState.getBackoffMs());
        final long maxDelay = jobState.getMaxDelayMs();
        // The backoff is raised to at least now minus the minimum backoff, then capped at the
        // job's max delay, so the cap wins. Example: backoff 3000, now minus minimum 1000, max
        // 2000 gives 2000.
        return Math.min(Math.max(delayBackoff, now - latency), maxDelay);
    }

    // Grows by a factor of 3 per attempt, scaled by a log-based factor of at least 1.
    private static long backoffDelay(int attempt, long backoffMs) {
        // Attempt 1 gives n = 0, so 3^0 is 1.
        int n = attempt - 1;
        long minBase = 2L;
        long base = (backoffMs > 1L) ? backoffMs : minBase;
        // Example: attempt 2 with backoffMs 100 gives log(10000)/log(100) = 2, so the factor is 2.
        // On attempt 1, log(0) is negative infinity, the ratio is -0.0 and the factor is 1. On
        // attempt 0, log of a negative is NaN, which Math.max passes on.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * n));

    // The multiplier is backoffMs itself, and the floor of 2 applies only inside the logarithm, so
    // backoffMs 0 yields 0. Example: 3 * 100 * 2 = 600 for attempt 2. A NaN product casts to 0.
    return (long) (Math.pow(3.0, n) * backoffMs * factor);
    }

    public final JobInfo.Builder applyTo(JobInfo.Builder builder, ReactNativeThreadReportKtFrameKt jobKey, long now, int attempt) {
        long duration = this.computeDelay(jobKey, now, attempt);
        builder.setMinimumLatency(duration);
        Map<ReactNativeThreadReportKtFrameKt, JobState> jobs = getJobs();
        JobState state = jobs.get(jobKey);
        Set<Constraint> constraints = state.getConstraints();
        applyConstraints(builder, constraints);
        return builder;
    }

    private static void applyConstraints(JobInfo.Builder builder, Set<Constraint> set) {
        boolean has = set.contains(Constraint.NETWORK_UNMETERED);
        // 2 = unmetered network, 1 = any network
        if (has) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }

        // Charging and idle are only ever switched on, never cleared, so flags already set on the
        // builder stay set.
        boolean require = set.contains(Constraint.DEVICE_CHARGING);
        if (require) {
            builder.setRequiresCharging(true);
        }
        boolean idle = set.contains(Constraint.DEVICE_IDLE);
        if (idle) {
            builder.setRequiresDeviceIdle(true);
        }
    }
}
