/*
 * Reports true only when bytes.onRelationshipValidationResult() is true and
 * bytes.onNavigationEvent().extraCallback(3) is also true.
 */
package o;

final class ServiceEnabledCheck implements SrmPutV1DataFormat {
    private final NestmsetAppVersionBytes bytes;

    ServiceEnabledCheck(DataCollectionSettings settings, NestmsetAppVersionBytes bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean onActivityLayout() {
        // && short-circuits, so onNavigationEvent is not called when the first check is false.
        return this.bytes.onRelationshipValidationResult() && this.bytes.onNavigationEvent().extraCallback(3);
    }
}
