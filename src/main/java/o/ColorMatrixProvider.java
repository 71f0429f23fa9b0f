/*
 * Defers a color matrix lookup: invoke passes the stored source and holder to the static
 * ColorMatrixHolder.access$600 and returns its result.
 */
package o;

class ColorMatrixProvider implements NullaryFunction {
    private final ColorSource source;
    private final ColorMatrixHolder colorMatrix;

    public ColorMatrixProvider(ColorSource source, ColorMatrixHolder colorMatrix) {
        this.source = source;
        this.colorMatrix = colorMatrix;
    }

    @Override // o.NullaryFunction
    public Object invoke() {
        return ColorMatrixHolder.access$600(this.source, this.colorMatrix);
    }
}
