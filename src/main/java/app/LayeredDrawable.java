/*
 * A drawable layer that holds LayerRows and a LayerPivot. The rows and context go through
 * Checks.checkNotNull before being stored, while the pivot is stored unchecked. toString prints
 * the name followed by the rows.
 */
package app;

public final class LayeredDrawable extends DrawableLayer implements LayerPivotProvider {
    private final LayerRows rows;
    private final LayerPivot pivot;

    public LayeredDrawable(LayerRows graphicsLayer, LayerContext context, LayerPivot pivot) {
        super(context, null);
        Checks.checkNotNull(graphicsLayer, "");
        Checks.checkNotNull(context, "");
        this.rows = graphicsLayer;
        this.pivot = pivot;
    }

    @Override
    public final LayerPivot getPivot() { return this.pivot; }

    @Override
    public final String toString() { return getName() + ": Ctx { " + this.rows + " }"; }
}
