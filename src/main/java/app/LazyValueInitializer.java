package app;

// Computes the holder's value once invoked and stores it there
public final class LazyValueInitializer implements NoArgFunction {

    private LazyHolder holder;

    @Override
    public final Object invoke() {
        LazyHolder lazyHolder = this.holder;
        // Each call reruns the initializer and overwrites the stored value. The return is always
        // UnitResult.INSTANCE.
        lazyHolder.value = lazyHolder.initializer.invoke();
        return UnitResult.INSTANCE;
    }

    public LazyValueInitializer(LazyHolder lazyHolder) {
        this.holder = lazyHolder;
    }
}
