/*
 * Runs as a task of SessionRecordingV1GestureBuilder that connects a measurement client and hands
 * it the context, event data and extras. The event name and parameter are forwarded only when the
 * builder accepts them; otherwise they and the tag are null. Any exception goes to the builder's
 * onActivityResized with true and false instead of propagating.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

final class NestmsetDirectionValue extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final String eventName;
    private final String eventParam;
    private final Context context;
    private final Bundle extras;
    private final SessionRecordingV1GestureBuilder builder;

    NestmsetDirectionValue(SessionRecordingV1GestureBuilder builder, String eventName, String eventParam, Context context, Bundle extras) {
        builder.super();
        this.eventName = eventName;
        this.eventParam = eventParam;
        this.context = context;
        this.extras = extras;
        this.builder = builder;
    }

    @Override
    public final void extraCallback() {
        try {
            String param;
            String name;
            String tag;
            // Tag, name and param are either all set or all null, depending on this check.
            if (this.builder.extraCallbackWithResult(this.eventName, this.eventParam)) {
                param = this.eventParam;
                name = this.eventName;
                tag = SessionRecordingV1GestureBuilder.extraCallbackWithResult(this.builder);
            } else {
                tag = null;
                name = null;
                param = null;
            }
            MoveMutationKtDslCompanion.ICustomTabsCallback(this.context);
            // Stores the client the builder creates for this context; a null result ends the run
            // with a warning.
            SessionRecordingV1GestureBuilder.onActivityResized(this.builder, this.builder.extraCallback(this.context, true));
            if (SessionRecordingV1GestureBuilder.onActivityResized(this.builder) == null) {
                Log.w(SessionRecordingV1GestureBuilder.extraCallbackWithResult(this.builder), "Failed to connect to measurement client.");
                return;
            }
            int primaryVersion = QualitySettingsAppliedKtQualityLevelsKtDsl.onActivityResized(this.context, "com.google.android.gms.measurement.dynamite");
            int secondaryVersion = QualitySettingsAppliedKtQualityLevelsKtDsl.extraCallbackWithResult(this.context, "com.google.android.gms.measurement.dynamite");
            // Use the higher of the two module versions
            int concreteSdkVersion = Math.max(primaryVersion, secondaryVersion);
            // The flag is true only when the secondary version is lower: versions 5 and 3 give
            // version 5 and true, and equal versions give false.
            SessionRecordingV1GestureDirection direction = new SessionRecordingV1GestureDirection(102001L, concreteSdkVersion, secondaryVersion < primaryVersion, tag, name, param, this.extras, NestmclearSdkVersion.extraCallbackWithResult(this.context));
            MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(this.builder))
                    .onActivityResized(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context), direction, this.onActivityResized);
        } catch (Exception e) {
            this.builder.onActivityResized(e, true, false);
        }
    }
}
