/*
 * Times one API call and turns its outcome into a MetricsEvent for ApiRequestManager. start
 * decides whether a timer is created and whether start times are recorded, using
 * shouldSendMetrics, remote config and the entry's SessionClient prefetch rules. queueResult
 * attaches the timer to the call's task, and onResult runs on the manager's handler when the task
 * completes. onResult re-checks the same gates, maps the outcome to status and error codes, and
 * posts the event through sendMetricsEvent.
 */
package o;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

final class ResponseTimer implements ResultListener
{
    private final ApiRequestManager manager;
    private final int code;
    private final ApiKey key;
    private final long startWallTime;
    private final long startElapsed;

    /**
     * label and detail are accepted but not stored.
     */
    ResponseTimer(ApiRequestManager manager, int code, ApiKey key, long startWallTime, long startElapsed, String label, String detail) {
        this.manager = manager;
        this.code = code;
        this.key = key;
        this.startWallTime = startWallTime;
        this.startElapsed = startElapsed;
    }

    /**
     * Returns null when metrics are off, the config is disabled, the entry's data is not a
     * SessionClient, or the prefetch check fails. Without a config, times are always recorded;
     * without an entry, the config's whitelist flag decides.
     */
    static ResponseTimer start(ApiRequestManager manager, int code, ApiKey apiKey) {
        if (manager.shouldSendMetrics()) {
            final RemoteConfig config = RemoteConfigProvider.getInstance().getConfig();
            boolean b;
            if (config != null) {
                if (!config.isEnabled()) {
                    return null;
                }
                b = config.isWhitelisted();
                final ClientEntry clientEntry = manager.getClientEntry(apiKey);
                if (clientEntry != null) {
                    if (!(clientEntry.getResultData() instanceof SessionClient)) {
                        return null;
                    }
                    final SessionClient sessionClient = (SessionClient) clientEntry.getResultData();
                    if (sessionClient.supportsSessions() && !sessionClient.isSessionActive()) {
                        final PrefetchInfo checkPrefetch = checkPrefetch(clientEntry, sessionClient, code);
                        if (checkPrefetch == null) {
                            return null;
                        }
                        // markStarted runs only when the session path passes checkPrefetch.
                        clientEntry.markStarted();
                        b = checkPrefetch.isAllowed();
                    }
                }
            }
            else {
                b = true;
            }
            // When timing is off, both start values are 0, and onResult then reports a duration of
            // -1.
            long currentTimeMillis = b ? System.currentTimeMillis() : 0L;
            long elapsedRealtime = b ? SystemClock.elapsedRealtime() : 0L;
            return new ResponseTimer(manager, code, apiKey, currentTimeMillis, elapsedRealtime, null, null);
        }
        return null;
    }

    /**
     * The include list wins whenever present; the exclude list is consulted only when the include
     * list is null. For example, with includedIds {5,7}, code 6 gives null, while code 5 with 2
     * sessions and maxCount 3 returns the info.
     */
    private static PrefetchInfo checkPrefetch(final ClientEntry clientEntry, final SessionClient sessionClient, final int n) {
        final PrefetchInfo prefetchInfo = sessionClient.getPrefetchInfo();
        if (prefetchInfo != null && prefetchInfo.isValid()) {
            final int[] includedIds = prefetchInfo.getIncludedIds();
            if (includedIds == null) {
                final int[] excludedIds = prefetchInfo.getExcludedIds();
                if (excludedIds != null && IntArrays.contains(excludedIds, n)) {
                    return null;
                }
            }
            else if (!IntArrays.contains(includedIds, n)) {
                return null;
            }
            if (clientEntry.getSessionCount() < prefetchInfo.getMaxCount()) {
                return prefetchInfo;
            }
        }
        return null;
    }

    @Override
    public final void onResult(final OperationTask task) {
        if (!this.manager.shouldSendMetrics()) {
            return;
        }
        final RemoteConfig config = RemoteConfigProvider.getInstance().getConfig();
        if (config != null && !config.isEnabled()) {
            return;
        }
        final ClientEntry clientEntry = this.manager.getClientEntry(this.key);
        if (clientEntry == null || !(clientEntry.getResultData() instanceof SessionClient)) {
            return;
        }
        final SessionClient sessionClient = (SessionClient)clientEntry.getResultData();
        // Timing is reported only if start recorded a nonzero wall time.
        boolean b = this.startWallTime > 0L;
        int version = sessionClient.getVersion();
        int timeoutMillis;
        int maxEvents;
        int sampleRate;
        if (config != null) {
            b &= config.isWhitelisted();
            timeoutMillis = config.getTimeoutMillis();
            maxEvents = config.getMaxEvents();
            sampleRate = config.getSampleRate();
            if (sessionClient.supportsSessions() && !sessionClient.isSessionActive()) {
                final PrefetchInfo checkPrefetch = checkPrefetch(clientEntry, sessionClient, this.code);
                if (checkPrefetch == null) {
                    return;
                }
                b = checkPrefetch.isAllowed() && this.startWallTime > 0L;
                maxEvents = checkPrefetch.getMaxCount();
            }
        }
        else {
            // Without a config the defaults are sample rate 0, a 5000 ms timeout and 100 events.
            sampleRate = 0;
            timeoutMillis = 5000;
            maxEvents = 100;
        }
        int statusCode;
        int errorCode;
        // Outcome codes are 0/0 for success and 100/-1 for cancel. An ApiException supplies codes
        // from its Status, and any other exception gives 101/-1.
        if (task.isSuccessful()) {
            statusCode = 0;
            errorCode = 0;
        }
        else if (task.isCanceled()) {
            statusCode = 100;
            errorCode = -1;
        }
        else {
            final Exception exception = task.getException();
            if (exception instanceof ApiException) {
                final Status status = ((ApiException)exception).getStatus();
                statusCode = status.extraCallback();
                final ConnectionResult connectionResult = status.ICustomTabsCallback();
                if (connectionResult != null) {
                    errorCode = connectionResult.getErrorCode();
                }
                else {
                    errorCode = -1;
                }
            }
            else {
                statusCode = 101;
                errorCode = -1;
            }
        }
        int durationMillis;
        long startMillis;
        long currentTimeMillis;
        if (b) {
            startMillis = this.startWallTime;
            final long startElapsed = this.startElapsed;
            currentTimeMillis = System.currentTimeMillis();
            // The duration uses elapsedRealtime, so wall-clock changes do not skew it; it is
            // truncated to int.
            durationMillis = (int)(SystemClock.elapsedRealtime() - startElapsed);
        }
        else {
            startMillis = 0L;
            currentTimeMillis = 0L;
            durationMillis = -1;
        }
        MetricsEvent metricsEvent = new MetricsEvent(this.code, statusCode, errorCode, startMillis, currentTimeMillis, null, null, version, durationMillis);
        this.manager.sendMetricsEvent(metricsEvent, sampleRate, timeoutMillis, maxEvents);
    }
}
