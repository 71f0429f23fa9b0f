package o;

public final class DelegatingAction implements NoArgFunction {
    private NoArgFunction delegate;

    public DelegatingAction(NoArgFunction delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // The delegate's result is dropped, and Unit is always returned.
        this.delegate.invoke();
        return UnitValue.INSTANCE;
    }
}
