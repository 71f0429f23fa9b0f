/*
 * Stateless singleton check: onActivityLayout returns true only when
 * NestmclearIndexInParent.onActivityLayout.onActivityResized.extraCallbackWithResult gives a
 * non-null result for n.
 */
package o;

final class SessionRecordingV1InsertionMutationBuilder implements SessionRecordingV1QualitySettingsApplied {
    static final SessionRecordingV1QualitySettingsApplied INSTANCE = new SessionRecordingV1InsertionMutationBuilder();

    private SessionRecordingV1InsertionMutationBuilder() {
    }

    @Override
    public final boolean onActivityLayout(int n) {
        return NestmclearIndexInParent.onActivityLayout.onActivityResized.extraCallbackWithResult(n) != null;
    }
}
