/*
 * Wraps a Position in a session-recording EventPayload builder with schema version "1" and
 * serializes it to protobuf bytes on demand.
 */
package com.solraren.android.sdk;

import com.solraren.proto.sessionreplay.v1.SessionRecordingV1;

import o.getGroupOfPlatformPermission;

public final class PositionEventPayload extends SessionReplayEvent {
    public final SessionRecordingV1.EventPayload.Builder builder;
    /**
     * Neither set nor read within this class.
     */
    public int sequence;

    public PositionEventPayload(SessionRecordingV1.EventPayload.Position position) {
        super();
        SessionRecordingV1.EventPayload.Builder newBuilder = SessionRecordingV1.EventPayload.newBuilder();
        getGroupOfPlatformPermission.onActivityResized(newBuilder, "");
        getGroupOfPlatformPermission.extraCallback(newBuilder, "");
        getGroupOfPlatformPermission.extraCallback(position, "");
        this.builder = newBuilder;
        this.builder.setSchemaVersion("1");
        this.builder.setPosition(position);
    }

    public final byte[] serialize() {
        // The builder is built anew on every call, so any change made to the public builder
        // between calls appears in the next byte array.
        byte[] byteArray = ((SessionRecordingV1.EventPayload) this.builder.build()).toByteArray();
        getGroupOfPlatformPermission.onActivityResized(byteArray, "");
        return byteArray;
    }
}
