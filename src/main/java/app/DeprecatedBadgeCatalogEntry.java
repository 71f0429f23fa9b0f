/*
 * Holds one fixed component catalog entry for the deprecated badge view with notification. It is
 * built once when the class loads and returned by a static getter.
 */
package app;

public final class DeprecatedBadgeCatalogEntry {
    private static final ComponentEntry deprecatedBadge = new ComponentEntry("it.prima.ui.component.badge_DeprecatedBadgeViewWithNotification_null_Badge_DeprecatedBadgeViewwithnotification_0_null", "Badge", "Deprecated BadgeView with notification", "", DeprecatedBadgeContent.content(), null, false, null, null, null, null, 1952, null);

    public static final ComponentEntry getDeprecatedBadge() {
        return deprecatedBadge;
    }
}
