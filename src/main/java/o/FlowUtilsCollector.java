/*
 * Adapts a one-argument function into a value observer whose identity is the function's. Each
 * reported value is passed to the function. Equality and hash code both come from the function
 * delegate, so two wrappers around equal functions count as one observer when a holder adds or
 * removes them.
 */
package o;

final class FlowUtilsCollector implements ValueObserver, FunctionDelegateHolder {
    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }

    @Override
    public final int hashCode() {
        return ((FunctionDelegateHolder) this).getFunctionDelegate().hashCode();
    }

    @Override
    public final CallableFunction<?> getFunctionDelegate() {
        return (CallableFunction) function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only an object that is both an observer and a delegate holder can compare equal;
        // anything else, null included, gives false.
        if (other instanceof ValueObserver && other instanceof FunctionDelegateHolder) {
            result = Preconditions.areEqual(((FunctionDelegateHolder) this).getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate());
        } else {
            result = false;
        }
        return result;
    }

    private final o.UnaryFunction function;
    FlowUtilsCollector(UnaryFunction function1) {
        Preconditions.checkNotNull(function1, "");
        function = function1;
    }
}
