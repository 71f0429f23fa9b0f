/*
 * Holds one PreviewComponent for the deprecated badge view. It is built once in the static
 * initializer and returned by the getter.
 */
package o;

public final class DeprecatedBadgeHolder {
    private static final PreviewComponent deprecatedBadge;

    public static final PreviewComponent getDeprecatedBadge() {
        return deprecatedBadge;
    }

    static {
        getCallingAttributionSource source = getCallingAttributionSource.onActivityResized;
        setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = getCallingAttributionSource.onActivityResized();
        // Built during class initialization, so every getDeprecatedBadge call returns this same
        // instance. The content lambda comes from getCallingAttributionSource.onActivityResized().
        deprecatedBadge = new PreviewComponent("it.prima.ui.component.badge_DeprecatedBadgeView_null_Badge_DeprecatedBadgeView_0_null",
            "Badge", "Deprecated BadgeView", "", content,
            null, false, null, null, null, null, 1952, null);
    }
}
