/*
 * Supplies a progress source's current value as a float fraction of its counter's total.
 */
package o;

public final class FractionProvider implements Provider {
    private ProgressSource source;

    public FractionProvider(ProgressSource progressSource) {
        this.source = progressSource;
    }

    @Override // o.Provider
    public final Object invoke() {
        ProgressSource progressSource = this.source;
        // A total of 0 returns 0 rather than dividing, which would give NaN or infinity; value 3
        // with total 4 gives 0.75.
        if (((ProgressCounter) progressSource.counter).total() == 0) {
            return 0.0f;
        }
        return (float) ((Number) progressSource.value.getValue()).intValue() / ((ProgressCounter) progressSource.counter)
                .total();
    }
}
