/*
 * Defers reading the value that LevelSource yields through access$600 for the held view; the value
 * is read again on every invoke.
 */
package app;

class LevelSupplier implements NoArgFunction {
    private final LevelSource view;

    public LevelSupplier(LevelSource tachometerView) {
        this.view = tachometerView;
    }

    @Override
    public Object invoke() {
        return LevelSource.access$600(this.view);
    }
}
