/*
 * Wraps another no-argument function and passes each invoke through
 * ProviderSupport.invokeProvider, returning its result cast to T.
 */
package o;

class DelegatingProvider<T> implements NoArgFunction<T> {
    private final NoArgFunction<? extends T> delegate;

    @Override
    public T invoke() {
        return (T) ProviderSupport.invokeProvider(this.delegate);
    }

    public DelegatingProvider(NoArgFunction<? extends T> delegate) {
        this.delegate = delegate;
    }
}
