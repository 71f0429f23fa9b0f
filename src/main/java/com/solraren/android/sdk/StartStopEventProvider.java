/*
 * Queues a recording start event for session replay and marks it forced when either of two stored
 * preference flags is set.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;

import o.Guard;

public final class StartStopEventProvider {
    public final TouchDispatcher eventQueue;
    public final PreferencesStore preferences;
    public final Logger logger = new Logger("StartStopEventProvider");

    public StartStopEventProvider(TouchDispatcher eventQueue, PreferencesStore preferences) {
        Guard.checkParam(eventQueue, "");
        Guard.checkParam(preferences, "");
        this.eventQueue = eventQueue;
        this.preferences = preferences;
    }

    public final void startSession(boolean isNewSession) {
        // Synchronized on this provider, so concurrent calls read preferences and enqueue their
        // events one at a time.
        synchronized (this) {
            // Missing keys read as false, so with neither preference stored the mode is REGULAR.
            boolean localSessionMode = preferences.getBoolean(PreferencesKey.LOCAL_SESSION_REPLAY_MODE, false);
            ReplayStartMode replayMode = preferences.getBoolean(PreferencesKey.SESSION_REPLAY_FORCE_START, false) || localSessionMode
                    ? ReplayStartMode.FORCED
                    : ReplayStartMode.REGULAR;
            // Timestamped with wall-clock milliseconds at the moment of the call.
            eventQueue.addEvent(new RecordingStartEvent(System.currentTimeMillis(), replayMode, isNewSession));
            logger.d("Session Replay start event added: " + replayMode);
        }
    }
}
