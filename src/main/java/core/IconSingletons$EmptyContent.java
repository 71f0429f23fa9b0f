/*
 * Composable body that renders SharedComposables.emptyContent, or skips its group when the flags
 * in the second argument and the composer allow it. Either way it returns VoidResult.INSTANCE.
 */
package core;

final class IconSingletons$EmptyContent implements Invokable2 {
    public static final IconSingletons$EmptyContent INSTANCE = new IconSingletons$EmptyContent();

    @Override
    public final Object invoke(Object o1, Object o2) {
        UiComposer composer = (UiComposer) o1;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharedComposables.emptyContent(composer, 0);
        }
        return VoidResult.INSTANCE;
    }
}
