/*
 * Declares read-only long accessors for one tracked activity: its time bounds and duration,
 * lifecycle timestamps, outcome and traffic counters, and several phase timings. Units and how the
 * values relate are left to implementations.
 */
package o;

public interface AttributionSource
{
    long getStartTime();

    long getEndTime();

    long getDuration();

    long getCreatedTime();

    long getUpdatedTime();

    long getExpiryTime();

    long getTotalCount();

    long getSuccessCount();

    long getFailureCount();

    long getRetryCount();

    long getByteCount();

    long getRequestCount();

    long getResponseCount();

    long getSessionCount();

    long getLayoutTime();

    long getResizeTime();

    long getChannelReadyTime();

    long getMinimizedTime();

    long getNavigationTime();

    long getMessageTime();

    long getValidationTime();

    long getTransactionTime();

    long getRestoredTime();

    long getWarmupTime();

    long getReadTime();

    long getWriteTime();
}
