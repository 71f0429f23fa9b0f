/*
 * Holds script callbacks in two TreeMaps, one for "edit" and one for "create", each keyed by an
 * integer slot so iteration runs them in ascending key order. register files a callback under the
 * map named by the session string. dispatch wraps one Event a single time and hands it first to
 * every edit callback, then to every create callback. An edit callback's numeric result decides
 * whether its change to the event data is kept.
 */
package o;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {
    private final TreeMap<Integer, CallbackFunction> editCallbacks = new TreeMap();
    private final TreeMap<Integer, CallbackFunction> createCallbacks = new TreeMap();

    /**
     * Passes the wrapped event as a one-element argument list; any non-numeric result, null
     * included, maps to -1, which dispatch treats like status 2.
     */
    private static int invokeCallback(ScriptContext callback, CallbackFunction callbackStatus, Value record) {
        Value result = callbackStatus.invoke(callback, Collections.singletonList(record));
        if (result instanceof NumberValue) {
            return NumberUtils.toInt((result).getNumber().doubleValue());
        }
        return -1;
    }

    public final void register(String method, int appId, CallbackFunction callbackFunction, String session) {
        TreeMap<Integer, CallbackFunction> callbacks;
        if ("create".equals(session)) {
            callbacks = this.createCallbacks;
        } else if ("edit".equals(session)) {
            callbacks = this.editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: " + session);
        }
        // An occupied slot moves the callback after the current last one
        int callbackId = appId;
        if (callbacks.containsKey(appId)) {
            // For example, with keys 5 and 9 present, registering appId 5 stores the callback at
            // key 10, so it runs after every existing one.
            callbackId = callbacks.lastKey().intValue() + 1;
        }
        callbacks.put(callbackId, callbackFunction);
    }

    public final void dispatch(ScriptContext sessionCallback, Event session) {
        EventValue setStopReason = new EventValue(session);
        for (Integer appId : this.editCallbacks.keySet()) {
            // Taken fresh before each edit callback, so a rollback undoes only that callback's
            // change and keeps earlier accepted edits.
            EventData requestInternal = (EventData) session.getData().clone();
            int status = invokeCallback(sessionCallback, this.editCallbacks.get(appId), setStopReason);
            // Status 2 or no numeric result restores the data from before the edit
            if (status == 2 || status == -1) {
                session.setData(requestInternal);
            }
        }

        // Create callbacks run only after all edit callbacks and see the final data; their results
        // are ignored.
        for (Integer appId : this.createCallbacks.keySet()) {
            invokeCallback(sessionCallback, this.createCallbacks.get(appId), setStopReason);
        }

    }
}
