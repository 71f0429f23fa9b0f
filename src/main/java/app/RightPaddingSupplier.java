/*
 * Defers reading the value that RightPaddingSource yields through access$700 for the held row; the
 * value is read again on every invoke.
 */
package app;

class RightPaddingSupplier implements NoArgFunction {
    private final RightPaddingSource row;

    public RightPaddingSupplier(RightPaddingSource animationRow) {
        this.row = animationRow;
    }

    @Override
    public Object invoke() {
        return RightPaddingSource.access$700(this.row);
    }
}
