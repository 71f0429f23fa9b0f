/*
 * Adapts a one-argument call: it casts the argument to FrequencyInput, passes it to the stored
 * FrequencyHandler, and returns result() of the handler's answer.
 */
package o;

class FrequencyMapper implements UnaryFunction {
    private final FrequencyHandler delegate;

    FrequencyMapper(final FrequencyHandler delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object invoke(final Object p0) {
        return this.delegate.handle((FrequencyInput) p0).result();
    }
}
