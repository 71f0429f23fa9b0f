/*
 * Decides whether Crashlytics automatic data collection is on. A stored preference is checked
 * first, then the manifest meta-data flag. Only when neither exists is the app-wide Firebase
 * setting consulted, on each query. The constructor makes this decision once under lock and
 * completes depsTask when collection is enabled. getInitTask hands out that task.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

public class CollectionSettings {

    /**
     * Guards depsTask and initialized; getInitTask reads depsTask under it.
     */
    private final Object lock;
    private final SharedPreferences prefs;
    private final FirebaseApp app;
    /**
     * Completed by the constructor only when collection is enabled at construction time.
     */
    private CompletionSource<Void> depsTask;
    private boolean initialized;
    /**
     * Null means neither preferences nor manifest gave a value, so each query falls back to the
     * app-wide flag.
     */
    private Boolean dataCollectionDefault;
    /**
     * Only affects the source named in the log message.
     */
    private boolean manifestFlagUsed;
    public final CompletionSource<Void> initTask;

    public CollectionSettings(final FirebaseApp app) {

        lock = new Object();
        depsTask = new CompletionSource<>();
        initialized = false;
        manifestFlagUsed = false;
        initTask = new CompletionSource<>();

        // A deleted app makes the constructor throw IllegalStateException before any setting is
        // read.
        if (!app.onPostMessage.get()) {

            final Context context = app.ICustomTabsCallback;
            this.app = app;
            prefs = PrefsUtils.getSharedPreferences(context);
            Boolean dataCollectionDefault = null;

            // contains is checked first, so the default of true passed to getBoolean never decides
            // the result.
            if (prefs.contains("firebase_crashlytics_collection_enabled")) {
                this.manifestFlagUsed = false;

                dataCollectionDefault = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);

            }

            // The manifest is read only when no preference was stored.
            if (dataCollectionDefault == null) {
                final Boolean manifestCollectionFlag = readManifestFlag(context);

                if (manifestCollectionFlag == null) {
                    manifestFlagUsed = false;
                } else {
                    manifestFlagUsed = true;
                    dataCollectionDefault = Boolean.TRUE.equals(manifestCollectionFlag);
                }
            }

            this.dataCollectionDefault = dataCollectionDefault;

            // The check runs once, under lock. Completing depsTask here is what the task returned
            // by getInitTask reflects.
            synchronized (lock) {
                if (isAutomaticDataCollectionEnabled()) {

                    depsTask.task.complete(null);
                    initialized = true;

                }
            }
        } else {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /**
     * Returns the explicit value when one exists, else the app-wide flag, and logs a warning with
     * the source each time. For example, a stored false logs "DISABLED by API".
     */
    public final synchronized boolean isAutomaticDataCollectionEnabled() {
        final boolean enabled;

        if (dataCollectionDefault != null) {
            enabled = dataCollectionDefault;
        } else {
            enabled = readAppDataCollectionFlag();
        }

        final String status = enabled ? "ENABLED" : "DISABLED";
        final String source;
        // A null value means the app-wide setting decided; a manifest value is labelled as such; a
        // stored preference is labelled API.
        if (dataCollectionDefault == null) {
            source = "global Firebase setting";
        } else if (manifestFlagUsed) {
            source = "firebase_crashlytics_collection_enabled manifest flag";
        } else {
            source = "API";
        }
        Logger.getLogger().warn(String.format(
                "Crashlytics automatic data collection %s by %s.", status, source));
        return enabled;
    }

    /**
     * Any IllegalStateException, including the one thrown for a deleted app, yields false.
     */
    private boolean readAppDataCollectionFlag() {
        try {
            if (!this.app.onPostMessage.get()) {
                return this.app.extraCallback.onActivityLayout().extraCallbackWithResult();
            } else {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Returns depsTask's task, not the public initTask.
     */
    public final PendingTask<Void> getInitTask() {
        synchronized (lock) {
            return depsTask.task;
        }
    }

    /**
     * Returns null when there is no package manager, no application info or meta-data, no such
     * key, or the package name is not found. Otherwise it returns the boolean stored under the
     * key.
     */
    private static Boolean readManifestFlag(final Context context) {
        Boolean dataCollectionDefaultValue;
        PackageManager packageManager;
        try {
            packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            final PackageItemInfo applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            if (applicationInfo != null && applicationInfo.metaData != null) {
                // Presence is checked first, so an absent key gives null rather than getBoolean's
                // default of false.
                if (applicationInfo.metaData.containsKey(
                        "firebase_crashlytics_collection_enabled")) {

                    dataCollectionDefaultValue =
                            applicationInfo.metaData.getBoolean(
                                    "firebase_crashlytics_collection_enabled");

                } else {
                    dataCollectionDefaultValue = null;
                }

            } else {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getLogger().warn("Could not read data collection permission from manifest", e);
            return null;
        }
        return dataCollectionDefaultValue;
    }
}
