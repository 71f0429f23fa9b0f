/*
 * Two-argument function that binds a target, a context and two ints. On invoke it passes them,
 * together with the first argument, to Invocations.run.
 */
package o;

public final class ServiceInvocation implements BinaryFunction {
    private InvocationTarget target;
    private InvocationContext context;
    private int primaryValue;
    private int secondaryValue;

    public ServiceInvocation(InvocationTarget target, InvocationContext context, int primaryValue, int secondaryValue) {
        this.target = target;
        this.context = context;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an InvocationState or the cast throws. The second argument is
        // ignored.
        return Invocations.run(this.target, this.context, this.primaryValue, this.secondaryValue, (InvocationState) obj);
    }
}
