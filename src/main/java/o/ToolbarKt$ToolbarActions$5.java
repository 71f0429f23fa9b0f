/*
 * Composable body for one toolbar action, drawing the action's text in the theme's action style.
 * It skips only when the flags masked with 17 equal 16 and the composer can skip; flags 17 give 17
 * and always redraw.
 */
package o;

final class ToolbarKt$ToolbarActions$5 implements Lambda3 {
    private ToolbarAction action;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ActionsScope scope = (ActionsScope) o1;
        ComposerState composer = (ComposerState) o2;
        int intValue = ((Number) o3).intValue();
        NullChecks.checkParameter(scope, "");
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = action.text;
            AppTheme theme = AppTheme.INSTANCE;
            TextLabelKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(composer).getActionStyle(), composer, 0, 0, 65534);
        }
        return UnitValue.INSTANCE;
    }

    ToolbarKt$ToolbarActions$5(ToolbarAction action) {
        this.action = action;
    }
}
