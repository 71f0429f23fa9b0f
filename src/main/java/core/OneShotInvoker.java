/*
 * Function that adds each non-null value to the held sink and returns NoValue.INSTANCE.
 */
package core;

import java.util.AbstractCollection;

class OneShotInvoker implements UnaryFunction {
    private final Sink target;

    public OneShotInvoker(Sink sink) {
        this.target = sink;
    }

    @Override
    public Object invoke(Object value) {
        AbstractCollection target = this.target;
        // A null value is rejected before anything is added to the sink.
        Checks.checkNotNull(value);
        target.add(value);
        return NoValue.INSTANCE;
    }
}
