/*
 * Captures an owner and its parameters so that a later no-argument invoke passes both to
 * OwnerComponent's accessor and returns whatever it produces.
 */
package o;

class DeferredInvoker implements NoArgFunction {

    private final OwnerComponent owner;
    private final ComponentParameters arg;

    @Override
    public Object invoke() {
        return OwnerComponent.access$600(this.owner, this.arg);
    }

    public DeferredInvoker(OwnerComponent owner, ComponentParameters arg) {
        this.owner = owner;
        this.arg = arg;
    }
}
