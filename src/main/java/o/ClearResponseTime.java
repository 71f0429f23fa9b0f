/*
 * Stateless singleton predicate that accepts an int only when a lookup through a static table
 * returns a non-null entry for it.
 */
package o;

final class ClearResponseTime implements SessionRecordingV1QualitySettingsApplied {
    static final SessionRecordingV1QualitySettingsApplied INSTANCE = new ClearResponseTime();

    private ClearResponseTime() {
    }

    @Override // o.SessionRecordingV1QualitySettingsApplied
    public final boolean onActivityLayout(int i) {
        return NestmclearEncyptionPublicKeyId.onActivityResized.onActivityLayout.extraCallback(i) != null;
    }
}
