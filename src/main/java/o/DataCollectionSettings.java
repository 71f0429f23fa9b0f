/*
 * Gathers settings from an optional SessionRecordingV1GestureDirection into mutable fields, and
 * keeps the application context of the given Context.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public final class DataCollectionSettings {
    /**
     * Stays true unless params supplies another value.
     */
    boolean enabled = true;
    final Context context;
    Long startTimestamp;
    SessionRecordingV1GestureDirection params;
    String id;
    String name;
    String origin;
    long creationTime;
    String label;
    Boolean dataCollectionDefaultEnabled;

    public DataCollectionSettings(Context context, SessionRecordingV1GestureDirection params, Long startTimestamp) {
        MoveMutationKtDslCompanion.ICustomTabsCallback(context);
        // The application context is stored instead of the one passed in;
        // MoveMutationKtDslCompanion.ICustomTabsCallback is applied to both.
        Context applicationContext = context.getApplicationContext();
        MoveMutationKtDslCompanion.ICustomTabsCallback(applicationContext);
        this.context = applicationContext;
        this.startTimestamp = startTimestamp;
        // With null params, every field but context and startTimestamp keeps its default: enabled
        // true, creationTime 0, the rest null.
        if (params != null) {
            this.params = params;
            this.id = params.onMinimized;
            this.name = params.extraCallbackWithResult;
            this.origin = params.onActivityLayout;
            this.enabled = params.extraCallback;
            this.creationTime = params.ICustomTabsCallback;
            this.label = params.onPostMessage;
            Bundle bundle = params.onMessageChannelReady;
            if (bundle != null) {
                // Set only when the bundle exists, and true when the bundle lacks the key; with no
                // bundle it stays null.
                this.dataCollectionDefaultEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
