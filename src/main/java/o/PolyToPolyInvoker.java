/*
 * Captures a transform, a target and a descriptor so the PolyTransform accessor can run later as
 * an Invocable, returning whatever that call returns.
 */
package o;

class PolyToPolyInvoker implements Invocable {
    private final PolyTransform transform;
    private final TransformTarget target;
    private final NameRegistry.Descriptor descriptor;

    public PolyToPolyInvoker(PolyTransform transform, TransformTarget target, NameRegistry.Descriptor descriptor) {
        this.transform = transform;
        this.target = target;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return PolyTransform.access$800(this.transform, this.target, this.descriptor);
    }
}
