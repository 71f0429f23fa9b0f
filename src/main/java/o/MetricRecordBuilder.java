/*
 * Converts a Measurement tree into a protobuf MetricRecord, recursing through the children so each
 * child measurement becomes a nested record.
 */
package o;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

class MetricRecordBuilder {
    private final Measurement configuration;

    MetricRecordBuilder(Measurement measurement) {
        this.configuration = measurement;
    }

    final MetricRecord createRouter() {
        com.google.protobuf.GeneratedMessageLite.Builder builder = MetricRecord.newBuilder();
        String name = this.configuration.name;
        // Each copyOnWrite comes before a direct write to builder.instance, giving the builder its
        // own mutable message before the static setter changes it.
        builder.copyOnWrite();
        MetricRecord.setName((MetricRecord) builder.instance, name);
        long start = this.configuration.startTime.wallTime;
        builder.copyOnWrite();
        MetricRecord.setStartTime((MetricRecord) builder.instance, start);
        // Duration uses elapsed times, not wall times; for example, start elapsed 1000 and end
        // elapsed 1250 give 250, while the start time keeps the wall-clock value.
        long duration = this.configuration.endTime.elapsedTime - this.configuration.startTime.elapsedTime;
        builder.copyOnWrite();
        MetricRecord.setDuration((MetricRecord) builder.instance, duration);
        for (Counter counter : this.configuration.counters.values()) {
            String counterName = counter.name;
            // Counter values are read at build time, so later increments do not reach this record.
            long count = counter.count.get();
            builder.copyOnWrite();
            MetricRecord.mutableCounters((MetricRecord) builder.instance).put(counterName, count);
        }
        if (!this.configuration.children.isEmpty()) {
            for (Measurement child : this.configuration.children) {
                MetricRecord childRecord = new MetricRecordBuilder(child).createRouter();
                builder.copyOnWrite();
                MetricRecord.addChild((MetricRecord) builder.instance, childRecord);
            }
        }
        HashMap attributes = new HashMap(this.configuration.attributes);
        builder.copyOnWrite();
        MetricRecord.mutableAttributes((MetricRecord) builder.instance).putAll(attributes);
        SessionRecord[] sessions = SessionRecords.fromSessions(this.configuration.sessions());
        // Sessions are added only when the converter returns an array; a null result leaves the
        // record without sessions.
        if (sessions != null) {
            List sessionList = Arrays.asList(sessions);
            builder.copyOnWrite();
            MetricRecord.addAllSessions((MetricRecord) builder.instance, sessionList);
        }
        return (MetricRecord) builder.build();
    }
}
