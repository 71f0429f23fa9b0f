/*
 * Stateless singleton check: onActivityLayout returns true only when the lookup through
 * NestmsetIncrementalPathBytes.onActivityLayout gives a non-null result for n.
 */
package o;

final class SessionRecordingV1GraphMetadataOrBuilder implements SessionRecordingV1QualitySettingsApplied {
    static final SessionRecordingV1QualitySettingsApplied INSTANCE = new SessionRecordingV1GraphMetadataOrBuilder();

    private SessionRecordingV1GraphMetadataOrBuilder() {
    }

    @Override
    public final boolean onActivityLayout(int n) {
        return NestmsetIncrementalPathBytes.onActivityLayout.extraCallback.extraCallback(n) != null;
    }
}
