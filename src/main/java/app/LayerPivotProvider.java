/*
 * A LayerElement that can also report its LayerPivot through getPivot.
 */
package app;

public interface LayerPivotProvider extends LayerElement {
    LayerPivot getPivot();
}
