/*
 * Render descriptor that also exposes stroke miter, pivot settings and an enabled flag.
 */
package app;

public interface FillDescriptor extends RenderDescriptor {
    StrokeSettings strokeMiter();

    boolean isEnabled();

    PivotSettings pivot();
}
