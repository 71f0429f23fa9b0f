/*
 * Adapts a LayerHeightSource to ObjectFunction: invoke casts its argument to ClassInfo and passes
 * it, with the stored source, to LayerHeightSource.access$600.
 */
package o;

class LayerHeightFunction implements ObjectFunction {
    private final LayerHeightSource height;

    @Override
    public Object invoke(Object obj) {
        ClassInfo classInfo = (ClassInfo) obj;
        return LayerHeightSource.access$600(this.height, classInfo);
    }

    public LayerHeightFunction(LayerHeightSource layerHeightSource) {
        this.height = layerHeightSource;
    }
}
