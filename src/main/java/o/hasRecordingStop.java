/*
 * Supplies a new hasTouchGesture as a hasQualitySettingsApplied on every call. The nested holder
 * keeps a single shared instance of this factory.
 */
package o;

public final class hasRecordingStop implements clearHash<hasQualitySettingsApplied> {
    @Override public final hasQualitySettingsApplied extraCallbackWithResult() {
        return new hasTouchGesture();
    }

    public static final class onActivityLayout {
        public static final hasRecordingStop extraCallback = new hasRecordingStop();
    }
}
