/*
 * Stateless singleton composable body that either skips its group or renders ComposableContent,
 * returning EmptyResult.INSTANCE in both cases.
 */
package o;

final class ComposableLambdaHolder$ContentLambda implements TwoArgFunction {
    public static final ComposableLambdaHolder$ContentLambda INSTANCE = new ComposableLambdaHolder$ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skips the content when nothing changed and skipping is allowed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
            // With flags 6, 6 & 3 is 2, so this branch runs if canSkip is true; with flags 7 the
            // low bits are 3 and the content is rendered.
            composer.skipToGroupEnd();
        } else {
            ComposableContent.render(composer, 0);
        }
        return EmptyResult.INSTANCE;
    }
}
