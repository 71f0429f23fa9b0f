/*
 * Acts as the callback body: it either skips the given composer to its end or renders the content
 * into it, then returns VoidResult.INSTANCE.
 */
package o;

final class CallbackInvoker implements TwoArgFunction {
    public static final CallbackInvoker INSTANCE = new CallbackInvoker();

    CallbackInvoker() {
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object state, Object flags) {
        ComposerHandle composer = (ComposerHandle) state;
        // Skips the content when nothing changed and skipping is allowed.
        if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToEnd();
        } else {
            ContentRenderer.render(composer, 0);
        }
        return VoidResult.INSTANCE;
    }
}
