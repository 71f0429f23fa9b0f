/*
 * Stateless function object that forwards a RenderInput to a static TypeRenderer helper and
 * returns its result.
 */
package core;

class RenderInputFunction implements UnaryFunction {
    public static final RenderInputFunction INSTANCE = new RenderInputFunction();

    @Override
    public Object invoke(Object input) {
        return TypeRenderer.access$1000((RenderInput) input);
    }

    public RenderInputFunction() {
    }
}
