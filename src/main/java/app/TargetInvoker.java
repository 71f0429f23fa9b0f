/*
 * Adapts an InvocationTarget into a no-argument function returning InvocationTarget.access$700
 * applied to that target.
 */
package app;

class TargetInvoker implements NoArgFunction {
    private final InvocationTarget target;

    @Override
    public Object invoke() {
        return InvocationTarget.access$700(this.target);
    }

    public TargetInvoker(InvocationTarget target) {
        this.target = target;
    }
}
