/*
 * Reports whether the app runs as an instant app. The answer is cached in static fields, tied to
 * the application context it was computed for, and all reads and writes happen under the class
 * lock.
 */
package o;

import android.content.Context;
import android.os.Build;

public class InstantAppDetector {
    private static Context appContext;
    private static Boolean isInstantApp;

    public static boolean isInstantApp(Context context) {
        boolean booleanValue;
        synchronized (InstantAppDetector.class) {
            Context applicationContext = context.getApplicationContext();
            // Recomputes when nothing is cached or when the application context differs from the
            // cached one. Otherwise the cached Boolean is returned.
            if (appContext == null || isInstantApp == null || appContext != applicationContext) {
                isInstantApp = null;
                // API 26 and later ask the package manager. Older versions treat a loadable
                // runtime class as instant-app mode.
                if (Build.VERSION.SDK_INT >= 26) {
                    isInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                } else {
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        isInstantApp = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        isInstantApp = Boolean.FALSE;
                    }
                }
                appContext = applicationContext;
                booleanValue = isInstantApp.booleanValue();
            } else {
                booleanValue = isInstantApp.booleanValue();
            }
        }
        return booleanValue;
    }
}
