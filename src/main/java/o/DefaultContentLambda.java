/*
 * Composable content body: given a composer and change flags, it either skips its group or emits
 * the secondary screen content, and it returns the unit value.
 */
package o;

final class DefaultContentLambda implements BiAction {
    public static final DefaultContentLambda INSTANCE = new DefaultContentLambda();

    DefaultContentLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Skips the content when nothing changed and skipping is allowed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            ScreenContent.secondaryContent(composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
