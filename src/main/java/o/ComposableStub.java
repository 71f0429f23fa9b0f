/*
 * Singleton two-argument callback used as composable content: it either renders ComposableContent
 * with the given composer or skips to the end of the group.
 */
package o;

final class ComposableStub implements Lambda {
    public static final ComposableStub INSTANCE = new ComposableStub();

    @Override
    public final Object invoke(Object first, Object flags) {
        // Rendering is skipped only when the low two bits of flags equal 2, for example flags 6,
        // and the composer also reports skipping; every other combination calls render with 0.
        Composer composer = (Composer) first;
        /* Skip when the group is unchanged, otherwise emit the content */
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableContent.render(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
