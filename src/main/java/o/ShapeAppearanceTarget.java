/*
 * Receives a BaselineLayout value as its shape appearance model through a single setter.
 */
package o;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(BaselineLayout shapeAppearanceModel);
}
