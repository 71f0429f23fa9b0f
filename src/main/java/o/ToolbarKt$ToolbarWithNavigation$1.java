/*
 * Composable body that draws the navigation icon tinted with the theme's icon color. When the low
 * two flag bits equal 2 and the composer is skipping, it only skips to the group end.
 */
package o;

final class ToolbarKt$ToolbarWithNavigation$1 implements Lambda2 {
    private ToolbarNavigationIcon navigationIcon;

    @Override
    public final Object invoke(Object o1, Object o2) {
        ComposerState composer = (ComposerState) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppTheme theme = AppTheme.INSTANCE;
            long iconColor = AppTheme.colors(composer).getIconColor();
            ToolbarIconKt.ToolbarIcon(navigationIcon, null, null, iconColor, composer, 48, 4);
        }
        return UnitValue.INSTANCE;
    }

    ToolbarKt$ToolbarWithNavigation$1(ToolbarNavigationIcon navigationIcon) {
        this.navigationIcon = navigationIcon;
    }
}
