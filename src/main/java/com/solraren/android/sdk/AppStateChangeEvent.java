/*
 * Turns an app foreground or background change into a session-replay protobuf Event carrying the
 * change's Unix timestamp in milliseconds; toString prints that proto's text form, rebuilding it
 * on each call.
 */
package com.solraren.android.sdk;

import com.solraren.proto.sessionreplay.v1.AppStateChangeKt;
import com.solraren.proto.sessionreplay.v1.EventKt;
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1;

public final class AppStateChangeEvent extends TouchSample {

    public final AppState state;

    public AppStateChangeEvent(long timestamp, AppState appState) {
        this.state = appState;
        setTimestamp(timestamp);
    }

    @Override
    public final SessionRecordingV1.Event toProto() {
        EventKt.Dsl event = EventDslFactory.create("newBuilder()", EventKt.Dsl.Companion);
        AppStateChangeKt.Dsl appStateChange = AppStateChangeKt.Dsl.Companion._create(SessionRecordingV1.AppStateChange.newBuilder());
        appStateChange.setUnixTimestampMs(getTimestamp());

        // Only the first AppState constant (ordinal 0) is sent as background; every other constant
        // is sent as foreground.
        appStateChange.setStateTransition(
                state.ordinal() == 0 ? SessionRecordingV1.AppStateChange.Transition.TRANSITION_BACKGROUND : SessionRecordingV1.AppStateChange.Transition.TRANSITION_FOREGROUND
        );
        event.setAppStateChange(appStateChange._build());
        return event._build();
    }

    @Override
    public final String toString() {
        String uri = toProto().toString();
        return uri;
    }
}
