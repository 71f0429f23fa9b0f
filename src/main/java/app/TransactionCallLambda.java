/*
 * A zero-argument lambda that passes its captured source and flag to TransactionActions.access$700
 * and returns that call's result.
 */
package app;

public class TransactionCallLambda implements Lambda0 {

    private final TransactionSource source;
    private final boolean           enabled;

    @Override
    public Object invoke() {
        return TransactionActions.access$700(source, enabled);
    }

    public TransactionCallLambda(final TransactionSource source,
                                 final boolean enabled) {
        this.source = source;
        // The flag is taken from the argument
        this.enabled = enabled;
    }
}
