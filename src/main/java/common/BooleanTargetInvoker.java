/*
 * Adapts a BooleanSink to a single-argument function: invoke unboxes its Boolean argument, passes
 * it to the sink and always returns NoResult.INSTANCE.
 */
package common;

public final class BooleanTargetInvoker implements SingleArgFunction {

    @Override
    public final Object invoke(final Object it) {
        this.target.accept(((Boolean) it).booleanValue());
        return NoResult.INSTANCE;
    }

    public BooleanTargetInvoker(BooleanSink target) {
        this.target = target;
    }

    private BooleanSink target;
}
