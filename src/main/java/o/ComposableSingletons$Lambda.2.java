/*
 * Acts as a stateless composable lambda that either skips its group or renders the screen content.
 */
package o;

final class ComposableSingletons$Lambda implements Function2 {
    public static final ComposableSingletons$Lambda INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$Lambda();
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final Composer composer = (Composer)composerArg;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example changed 2 with skipping skips, while changed 0 always calls Content with 0.
        if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            ScreenComposables.Content(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
