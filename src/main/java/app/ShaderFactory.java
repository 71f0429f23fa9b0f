/*
 * ValueSupplier that captures a StateCount, a BoldFlag and a LayerInset when constructed. Each
 * invoke passes all three to StateCount.access$800 and returns that result unchanged, so nothing
 * is cached between calls.
 */
package app;

class ShaderFactory implements ValueSupplier {
    private final StateCount stateCount;
    private final BoldFlag bold;
    private final LayerInset layerInset;

    public ShaderFactory(StateCount stateCount, BoldFlag bold, LayerInset layerInset) {
        this.stateCount = stateCount;
        this.bold = bold;
        this.layerInset = layerInset;
    }

    @Override // app.ValueSupplier
    public Object invoke() {
        return StateCount.access$800(this.stateCount, this.bold, this.layerInset);
    }
}
