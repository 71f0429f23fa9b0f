/*
 * Adapts a no-argument call into a select event: each invoke passes the stored selection's current
 * value to the target's select handler and returns the empty result.
 */
package o;

public final class ActionInvoker implements NoArgFunction {
    private Selection argument;
    private EventHandlers.Callbacks target;

    public ActionInvoker(EventHandlers.Callbacks target, Selection argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.target.selectHandler.handle(this.argument.value);
        return EmptyResult.INSTANCE;
    }
}
