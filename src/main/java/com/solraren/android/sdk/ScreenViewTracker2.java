/*
 * Receives queued screen-view events from a ScreenViewRecorder, which the constructor points at
 * this object as its listener, and forwards each one to a ScreenViewDispatcher bound to the
 * session channel and gesture dispatcher. Draining needs a current activity from the
 * ActivityHolder. Each event is dispatched against that activity, with a text provider and screen
 * context built from the event's screen name.
 */
package com.solraren.android.sdk;

import android.app.Activity;

import com.solraren.android.api.model.CustomVar;
import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.core.features.preferences.PreferencesStore;

import java.util.Queue;

public final class ScreenViewTracker2 implements ScreenViewRecorder.Listener {

    public final ScreenViewDispatcher eventDispatcher;
    public final AnalyticsPipeline sessionManager;
    public final ActivityHolder activityHolder;
    public final PreferencesStore preferences;

    public Matcher2.Callback listener = null;

    public ScreenViewTracker2(SessionChannel sessionChannel,
                                AnalyticsPipeline sessionManager,
                                ScreenViewRecorder screenViewRecorder,
                                GestureEventRecorder gestureEventRecorder,
                                GestureDispatcher gestureDispatcher,
                                ActivityHolder activityHolder,
                                PreferencesStore preferences) {
        this.sessionManager = sessionManager;
        this.activityHolder = activityHolder;
        this.preferences = preferences;

        Logger logger = new Logger("ScreenView");
        screenViewRecorder.listener = this;
        this.eventDispatcher = new ScreenViewDispatcher(sessionChannel, logger, gestureDispatcher) {};
    }

    @Override
    public final void drainEvents(Queue<ScreenViewEvent> queue) {
        Activity activity = activityHolder.activityRef.get();
        // With no activity the queue is not touched, so pending events stay queued for a later
        // drain instead of being dropped.
        if (activity != null) {
            // Polls until the queue returns null, so events added during the loop are dispatched
            // in the same pass.
            for (;;) {
                ScreenViewEvent event = queue.poll();
                if (event == null) {
                    break;
                }
                ScreenViewDispatcher dispatcher2 = this.eventDispatcher;
                String screenName = event.screenName;
                CustomVar[] customVars = event.customVars;
                dispatcher2.dispatch(activity, new TextProvider(activity, screenName, dispatcher2.sessionChannel), new ScreenContext(activity, screenName), screenName, customVars, event.flag, event.timestamp);
            }
        }
    }

}
