/*
 * On each invoke, reads the holder's current id and resolves it with the factory, so changes to
 * the id after construction are seen.
 */
package app;

class ValueSupplier implements NoArgFunction {
    private final ValueFactory factory;
    private final IdHolder id;

    @Override
    public Object invoke() {
        return ValueResolver.resolve(this.factory, this.id.get());
    }

    public ValueSupplier(ValueFactory factory, IdHolder id) {
        this.factory = factory;
        this.id = id;
    }
}
