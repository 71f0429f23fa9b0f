package com.solraren.android;

import android.util.Log;

/**
 * Stand-in for the session-replay SDK's entry point (com.solraren.android.Solraren), which is not
 * served and whose upload server can't be had here. Only the member that the app calls: the screen
 * name that the SDK would attach to the recorded session is written to the log instead.
 */
public final class Solraren {
    private Solraren() {
    }

    public static void send(String screenName) {
        Log.i("Solraren", "screen: " + screenName);
    }
}
