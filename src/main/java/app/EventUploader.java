/*
 * Uploads persisted events for one backend in batches. Inside the CriticalSectionGuard it
 * repeatedly checks for and loads pending events, sends each batch through the TransportBackend,
 * and records the outcome in the store. A transient error records a failure, schedules a retry
 * with attempt plus one and stops. Any other result finishes the batch, and once no events remain
 * the largest server-requested wait is stored as the next call time. When the context has extras,
 * client metrics are appended to each batch and reset after an OK send.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventUploader {
    final Context context;
    final ClientMetricsStore clientMetricsStore;
    final EventStore eventStore;
    final CriticalSectionGuard guard;
    final TimeSource eventClock;
    final WorkScheduler workScheduler;
    public final Executor executor;
    private final TimeSource uptimeClock;
    private final BackendLookup backendLookup;

    @InjectConstructor
    public EventUploader(Context context, BackendLookup backendLookup, EventStore eventStore, WorkScheduler workScheduler, Executor executor, CriticalSectionGuard guard, TimeSource eventClock, TimeSource uptimeClock, ClientMetricsStore clientMetricsStore) {
        this.context = context;
        this.backendLookup = backendLookup;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.clientMetricsStore = clientMetricsStore;
    }

    public final UploadResponse upload(UploadContext uploadContext, int attempt) {
        // A null backend does not end the upload. Each batch is then given a FATAL_ERROR response
        // and still goes through the same completion path as a batch that was sent.
        TransportBackend backend = this.backendLookup.getBackend(uploadContext.getBackendName());
        // Returned unchanged when no events are pending at all.
        UploadResponse response = new SimpleUploadResponse(UploadResponse.Status.OK, 0L);
        // Largest nextRequestWaitMillis seen among OK responses. For example, waits of 0 and 5000
        // leave 5000, which is then recorded as the next call time.
        long maxWaitMillis = 0L;
        // Each store access is its own guarded critical section: first the pending check, then the
        // load.
        while (((Boolean) this.guard.runCriticalSection(new HasPendingEventsTask(this, uploadContext))).booleanValue()) {
            Iterable<PersistedEvent> events = (Iterable<PersistedEvent>) this.guard.runCriticalSection(new LoadBatchTask(this, uploadContext));
            // An empty batch ends the upload at once, without recording a next call time.
            if (!events.iterator().hasNext()) {
                return response;
            }
            if (backend == null) {
                Logs.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", uploadContext);
                response = new SimpleUploadResponse(UploadResponse.Status.FATAL_ERROR, -1L);
            } else {
                List<EventRecord> records = new ArrayList<>();
                for (PersistedEvent persistedEvent : events) {
                    records.add(persistedEvent.getEvent());
                }
                if (uploadContext.getExtras() != null) {
                    // Client metrics are added as an extra proto-encoded event named
                    // GDT_CLIENT_METRICS, stamped with both clocks and decorated by the backend.
                    ClientMetrics clientMetrics = this.guard.runCriticalSection(this.clientMetricsStore::loadClientMetrics);
                    DefaultEventRecord.Builder builder = new DefaultEventRecord.Builder();
                    builder.metadata = new HashMap<>();
                    records.add(backend.decorate(builder.setEventMillis(this.eventClock.getTime())
                            .setUptimeMillis(this.uptimeClock.getTime()).setTransportName("GDT_CLIENT_METRICS")
                            .setPayload(new EncodedData(new DataEncoding("proto"),
                            ClientMetricsEncoder.INSTANCE.encode(clientMetrics))).build()));
                }
                response = backend.send(new BatchRequest.Builder().setEvents(records)
                        .setExtras(uploadContext.getExtras()).build());
            }
            // On a transient error the batch is recorded as failed together with the wait gathered
            // so far, and a retry is scheduled. The method returns before the next call time is
            // recorded.
            if (response.getStatus() == UploadResponse.Status.TRANSIENT_ERROR) {
                this.guard.runCriticalSection(new RecordFailureTask(this, events, uploadContext, maxWaitMillis));
                this.workScheduler.schedule(uploadContext, attempt + 1, true);
                return response;
            }
            // Every other status, including FATAL_ERROR and INVALID_PAYLOAD, passes the batch to
            // RecordSuccessTask.
            this.guard.runCriticalSection(new RecordSuccessTask(this, events));
            if (response.getStatus() == UploadResponse.Status.OK) {
                maxWaitMillis = Math.max(maxWaitMillis, response.getNextRequestWaitMillis());
                if (uploadContext.getExtras() != null) {
                    this.guard.runCriticalSection(new ResetClientMetricsTask(this));
                }
            } else if (response.getStatus() == UploadResponse.Status.INVALID_PAYLOAD) {
                // Counts the events of the rejected batch per transport name. For example, three
                // events from one transport and one from another give counts of 3 and 1.
                Map<String, Integer> invalidCounts = new HashMap<>();
                for (PersistedEvent persistedEvent : events) {
                    String transportName = persistedEvent.getEvent().getTransportName();
                    if (invalidCounts.containsKey(transportName)) {
                        invalidCounts.put(transportName, Integer.valueOf(invalidCounts.get(transportName).intValue() + 1));
                    } else {
                        invalidCounts.put(transportName, 1);
                    }
                }
                this.guard.runCriticalSection(new RecordInvalidPayloadsTask(this, invalidCounts));
            }
        }
        // Reached only after the pending check reports no events, so the wait recorded here covers
        // every OK batch sent in this run.
        this.guard.runCriticalSection(new RecordNextCallTimeTask(this, uploadContext, maxWaitMillis));
        return response;
    }
}
