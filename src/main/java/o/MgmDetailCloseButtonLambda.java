/*
 * Composable body for a close button. It draws the close_brand drawable with the
 * mgm_dialog_close_button_cd string as its content description, or skips the group when the
 * changed flags and the composer allow it. It always returns NoResult.INSTANCE.
 */
package o;

final class MgmDetailCloseButtonLambda implements TwoArgFunction {
    public static final MgmDetailCloseButtonLambda INSTANCE = new MgmDetailCloseButtonLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // skip when nothing changed and the composer allows it
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            ImageWidgets.image(PainterResources.loadPainter(it.prima.R.drawable.close_brand, composer, 0),
                    ComposeResources.resources(composer).getString(it.prima.R.string.mgm_dialog_close_button_cd),
                    null, null, null, 0.0F, null, composer, 0, 124);
        }
        return NoResult.INSTANCE;
    }
}
