/*
 * Composable body that draws the default icon tinted with the theme's accent color, or skips its
 * group when the flags in the second argument and the composer allow it.
 */
package core;

final class IconSingletons$IconContent implements Invokable2 {
    public static final IconSingletons$IconContent INSTANCE = new IconSingletons$IconContent();

    @Override
    public final Object invoke(Object o1, Object o2) {
        UiComposer composer = (UiComposer) o1;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconStyle.Variant.Standard resized = IconStyle.Variant.Standard.INSTANCE;
            VectorIcon icon = DefaultIcons.getIcon();
            AppTheme theme = AppTheme.INSTANCE;
            // DefaultIcons.getIcon() is drawn with the accent color that AppTheme.colors reads
            // through the current composer.
            IconRenderer.drawIcon(icon, null, null, AppTheme.colors(composer).accentColor(), composer, 48, 4);
        }
        return VoidResult.INSTANCE;
    }
}
