/*
 * Sends messages to Android's log under the fixed tag FirebasePerformance, with one static method
 * per level from debug to error.
 */
package o;

import android.util.Log;

public class FirebaseLogger {
    private static FirebaseLogger instance;

    /**
     * Creates the single instance lazily while holding the class lock, so concurrent first calls
     * share one object; the logging methods are static and need no instance at all.
     */
    public static FirebaseLogger getInstance() {
        FirebaseLogger firebaseLogger;
        synchronized (FirebaseLogger.class) {
            if (instance == null) {
                instance = new FirebaseLogger();
            }
            firebaseLogger = instance;
        }
        return firebaseLogger;
    }

    public static void debug(String str) {
        Log.d("FirebasePerformance", str);
    }

    public static void info(String str) {
        Log.i("FirebasePerformance", str);
    }

    public static void warn(String str) {
        Log.w("FirebasePerformance", str);
    }

    public static void error(String str) {
        Log.e("FirebasePerformance", str);
    }

    private FirebaseLogger() {
    }
}
