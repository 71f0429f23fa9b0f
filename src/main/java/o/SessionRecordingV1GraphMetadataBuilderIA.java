/*
 * Stateless singleton check: onActivityLayout returns true only when the lookup through
 * NestmsetIncrementalPathBytes.onMessageChannelReady gives a non-null result for n.
 */
package o;

final class SessionRecordingV1GraphMetadataBuilderIA implements SessionRecordingV1QualitySettingsApplied {
    static final SessionRecordingV1QualitySettingsApplied INSTANCE = new SessionRecordingV1GraphMetadataBuilderIA();

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private SessionRecordingV1GraphMetadataBuilderIA() {
    }

    @Override
    public final boolean onActivityLayout(int n) {
        return NestmsetIncrementalPathBytes.onMessageChannelReady.extraCallback.extraCallback(n) != null;
    }
}
