/*
 * Immutable rollout assignment holding four required strings and a long template version. It
 * offers value equality against any ConfigurationModule and renders as RolloutAssignment{...}.
 */
package o;

final class setTrackerapp_productionRelease extends ConfigurationModule {
    /**
     * Rollout id, returned by ICustomTabsCallback().
     */
    private final String onActivityLayout;
    /**
     * Parameter key, returned by onActivityResized().
     */
    private final String extraCallback;
    /**
     * Variant id, returned by onActivityLayout().
     */
    private final String onRelationshipValidationResult;
    /**
     * Template version, returned by extraCallback().
     */
    private final long onActivityResized;
    /**
     * Parameter value, returned by extraCallbackWithResult().
     */
    private final String extraCallbackWithResult;

    /**
     * The strings are checked in argument order, so the first null one is named in the
     * NullPointerException and nothing after it is assigned.
     */
    setTrackerapp_productionRelease(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        if (rolloutId == null) {
            throw new NullPointerException("Null rolloutId");
        }
        onActivityLayout = rolloutId;
        if (parameterKey == null) {
            throw new NullPointerException("Null parameterKey");
        }
        extraCallback = parameterKey;
        if (parameterValue == null) {
            throw new NullPointerException("Null parameterValue");
        } else {
            extraCallbackWithResult = parameterValue;
            if (variantId == null) {
                throw new NullPointerException("Null variantId");
            } else {
                onRelationshipValidationResult = variantId;
                onActivityResized = templateVersion;
            }
        }
    }

    @Override
    public final String ICustomTabsCallback() {
        return onActivityLayout;
    }

    @Override
    public final String onActivityResized() {
        return extraCallback;
    }

    @Override
    public final String extraCallbackWithResult() {
        return extraCallbackWithResult;
    }

    @Override
    public final String onActivityLayout() {
        return onRelationshipValidationResult;
    }

    @Override
    public final long extraCallback() {
        return onActivityResized;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("RolloutAssignment{rolloutId=")).append(onActivityLayout).append(", parameterKey=").append(extraCallback).append(", parameterValue=").append(extraCallbackWithResult).append(", variantId=").append(onRelationshipValidationResult).append(", templateVersion=").append(onActivityResized).append("}").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ConfigurationModule) {
            ConfigurationModule module = (ConfigurationModule) other;
            return onActivityLayout.equals(module.ICustomTabsCallback()) && extraCallback.equals(module.onActivityResized()) && extraCallbackWithResult.equals(module.extraCallbackWithResult()) && onRelationshipValidationResult.equals(module.onActivityLayout()) && onActivityResized == module.extraCallback();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int rolloutIdHash = onActivityLayout.hashCode();
        int parameterKeyHash = extraCallback.hashCode();
        int parameterValueHash = extraCallbackWithResult.hashCode();
        int variantIdHash = onRelationshipValidationResult.hashCode();
        long templateVersion = onActivityResized;
        // Each string hash is folded in with XOR and a multiplication by 1000003. The long version
        // is reduced by XOR-ing its high and low halves; for example 2^32 + 1 reduces to 0.
        return ((((rolloutIdHash ^ 1000003) * 1000003 ^ parameterKeyHash) * 1000003 ^ parameterValueHash) * 1000003 ^ variantIdHash) * 1000003 ^ (int) (templateVersion ^ templateVersion >>> 32);
    }
}
