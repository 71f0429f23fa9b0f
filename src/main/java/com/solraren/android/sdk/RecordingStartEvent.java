/*
 * Holds a recording-start event's reason and new-session flag, with the timestamp kept by the
 * TouchSample base, and converts it into a session-recording protobuf Event by filling a
 * RecordingStart through Kotlin DSL builders.
 */
package com.solraren.android.sdk;

import com.solraren.proto.sessionreplay.v1.EventKt;
import com.solraren.proto.sessionreplay.v1.RecordingStartKt;
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1;

import o.getGroupOfPlatformPermission;
import o.getKnownActivityEmbeddingCerts;

public final class RecordingStartEvent extends TouchSample {
    public final RecordingStartReason startReason;
    public final boolean isNewSession;

    public RecordingStartEvent(long timestamp, RecordingStartReason startReason, boolean isNewSession) {
        super();
        getGroupOfPlatformPermission.extraCallback(startReason, "");
        this.startReason = startReason;
        this.isNewSession = isNewSession;
        // Stored through the base setter so toProto reads it back as unixTimestampMs.
        setTimestamp(timestamp);
    }

    @Override
    public final SessionRecordingV1.Event toProto() {
        SessionRecordingV1.Event copy;
        SessionRecordingV1.RecordingStart.StartReason reason;
        EventKt.Dsl eventDsl = EventDsls.create("newBuilder()", EventKt.Dsl.Companion);
        RecordingStartKt.Dsl.Companion companion = RecordingStartKt.Dsl.Companion;
        SessionRecordingV1.RecordingStart.Builder newBuilder = SessionRecordingV1.RecordingStart.newBuilder();
        getGroupOfPlatformPermission.onActivityResized(newBuilder, "");
        RecordingStartKt.Dsl recordingStartDsl = companion._create(newBuilder);
        recordingStartDsl.setUnixTimestampMs(getTimestamp());
        // The mapping goes by enum ordinal: 0 gives REGULAR, 1 gives FORCED and any other throws,
        // so reordering or adding RecordingStartReason constants changes or breaks it.
        int ordinal = startReason.ordinal();
        if (ordinal == 0) {
            reason = SessionRecordingV1.RecordingStart.StartReason.START_REASON_REGULAR;
        } else if (ordinal != 1) {
            throw new getKnownActivityEmbeddingCerts();
        } else {
            reason = SessionRecordingV1.RecordingStart.StartReason.START_REASON_FORCED;
        }
        recordingStartDsl.setStartReason(reason);
        recordingStartDsl.setIsNewSession(this.isNewSession);
        eventDsl.setRecordingStart(recordingStartDsl._build());
        copy = eventDsl._build();
        return copy;
    }

    @Override
    public final String toString() {
        // Builds a fresh proto on every call, so it throws for an unmapped reason just as toProto
        // does.
        return toProto().toString();
    }
}
