package app;

public final class SequencedAction implements NoArgFunction {
    private NoArgFunction delegate;

    @Override
    public final Object invoke() {
        // Runs the delegate only for its effect; its result is dropped and EmptyResult.INSTANCE is
        // returned.
        this.delegate.invoke();
        return EmptyResult.INSTANCE;
    }

    public SequencedAction(NoArgFunction delegate) {
        this.delegate = delegate;
    }
}
