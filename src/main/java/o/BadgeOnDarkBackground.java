/*
 * Builds one preview entry, titled "Badge on dark background" in the "Badge" group, once in the
 * static initializer from the badge content function, and returns that same instance on every
 * call.
 */
package o;

public final class BadgeOnDarkBackground {
    private static final PreviewComponent badgeOnDarkBackground;

    static {
        TwoArgFunction<UiComposer, Integer, VoidResult> content = BadgeComposables.getBadgeOnDarkContent();
        badgeOnDarkBackground = new PreviewComponent("it.prima.ui.component.badge_BadgeOnDark_null_Badge_Badgeondarkbackground_0_null", "Badge", "Badge on dark background", "", content, null, false, null, null, null, null, 1952, null);
    }

    public static final PreviewComponent getBadgeOnDarkBackground() {
        return badgeOnDarkBackground;
    }
}
