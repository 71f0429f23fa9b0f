/*
 * Single-argument function that holds four collaborators captured at construction and passes them,
 * with its argument, to PathBuilder.access$600.
 */
package o;

class PathFunction implements SingleArgFunction {
    private final RowsProvider numRows;
    private final PathBuilder path;
    private final FocusModeProvider focusMode;
    private final PaintProvider paint;

    @Override // o.SingleArgFunction
    public Object invoke(Object obj) {
        // The argument is cast to CarrierFrequencyInfo, so any other type throws
        // ClassCastException before the call is made.
        return PathBuilder.access$600(this.numRows, this.path, this.focusMode, this.paint, (CarrierFrequencyInfo) obj);
    }

    public PathFunction(RowsProvider rowsProvider, PathBuilder pathBuilder, FocusModeProvider focusModeProvider, PaintProvider paintProvider) {
        this.numRows = rowsProvider;
        this.path = pathBuilder;
        this.focusMode = focusModeProvider;
        this.paint = paintProvider;
    }
}
