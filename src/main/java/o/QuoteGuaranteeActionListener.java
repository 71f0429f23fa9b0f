/*
 * Draws the close icon button of the not-our-customer screen and passes the stored callback, which
 * is onConfirm where the screen builds it, straight to IconButtons as the click handler.
 */
package o;

/**
 * Close button of the not-our-customer error screen.
 */
final class QuoteGuaranteeActionListener implements Callback2 {

    private Callback0<NoResult> callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Draws unless the low two flag bits equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            IconSet.Defaults.Filled filled = IconSet.Defaults.Filled.INSTANCE;
            IconButtons.iconButton(CloseIcon.get(), null, null, 0L, null, this.callback, composer, 48, 28);
        } else {
            composer.skipGroup();
        }
        return NoResult.INSTANCE;
    }

    QuoteGuaranteeActionListener(Callback0<NoResult> block) {
        this.callback = block;
    }
}
