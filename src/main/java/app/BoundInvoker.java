/*
 * Binds a collection, target, context and options at construction, so a one-argument call can
 * reach InvocationHost with all five values.
 */
package app;

import java.util.Collection;

// Forwards the argument, together with the captured state, to InvocationHost.
class BoundInvoker implements UnaryFunction {
    private final Collection items;
    private final InvocationTarget target;
    private final InvocationContext context;
    private final InvocationOptions options;

    @Override
    public Object invoke(Object argument) {
        // The argument must be an InvocationTarget.Argument; any other type fails the cast.
        return InvocationHost.access$600(items, target, context, options, (InvocationTarget.Argument) argument);
    }

    public BoundInvoker(Collection items, InvocationTarget target, InvocationContext context,
            InvocationOptions options) {
        this.items = items;
        this.target = target;
        this.context = context;
        this.options = options;
    }
}
