/*
 * Casts its input to ResourceSource and returns ResourceFactory.access$800 applied to it; a
 * non-null input of another type throws ClassCastException.
 */
package app;

class UnwrapFunction implements UnaryFunction {
    public static final UnwrapFunction INSTANCE = new UnwrapFunction();

    @Override
    public Object invoke(Object input) {
        return ResourceFactory.access$800((ResourceSource) input);
    }

    public UnwrapFunction() {
    }
}
