/*
 * Stateless single-instance function: it casts its argument to HeldReference and returns whatever
 * References.access$900 gives for it.
 */
package app;

class ReleaseFunction implements UnaryFunction {
    public static final ReleaseFunction INSTANCE = new ReleaseFunction();

    @Override // app.UnaryFunction
    public Object invoke(Object obj) {
        return References.access$900((HeldReference) obj);
    }

    public ReleaseFunction() {
    }
}
