/*
 * Adapts StateActions.perform to BinaryFunction, passing in the name and mode fixed at
 * construction.
 */
package app;

public final class StateInvoker implements BinaryFunction {
    private int mode;
    private String name;

    public StateInvoker(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String name = this.name;
        int mode = this.mode;
        // A non-null argument of the wrong type throws ClassCastException here.
        InvocationState state = (InvocationState) arg1;
        Integer num = (Integer) arg2;
        return StateActions.perform(name, mode, state);
    }
}
