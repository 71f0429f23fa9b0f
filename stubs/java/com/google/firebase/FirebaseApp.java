package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app holder (com.google.firebase.FirebaseApp); Firebase is not served and
 * can't run here. Only the member that the app calls: it keeps the default app for the process.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null || defaultApp.applicationContext != context.getApplicationContext()) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }
}
