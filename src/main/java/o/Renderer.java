/*
 * Row that exposes a zoom, a focus mode and a copy operation.
 */
package o;

public abstract interface Renderer extends Row {
    Zoom getZoom();

    Renderer copy();

    FocusMode getMode();
}
