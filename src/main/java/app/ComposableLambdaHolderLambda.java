/*
 * Composable body that, depending on the change bits and on the composer, either skips its group
 * or renders PreviewContent.
 */
package app;

final class ComposableLambdaHolderLambda implements BinaryFunction {
    public static final ComposableLambdaHolderLambda INSTANCE = new ComposableLambdaHolderLambda();

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final ComposerState composer = (ComposerState)p1;
        final int n = ((Number)p2).intValue();
        // Skips the group when nothing changed and skipping is allowed.
        if ((n & 0x3) == 0x2 && composer.canSkip()) {
            composer.skipGroup();
        }
        else {
            // Reached when the low two bits of n are not exactly 2, or when the composer refuses
            // to skip. For example, n = 3 always renders, while n = 2 renders only if canSkip() is
            // false.
            PreviewContent.render(composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
