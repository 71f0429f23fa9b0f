package app;

public final class CallbackInvoker implements NoArgFunction {
    private NoArgFunction callback;

    public CallbackInvoker(NoArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Runs the callback and returns UnitValue, discarding whatever the callback returned.
        this.callback.invoke();
        return UnitValue.INSTANCE;
    }
}
