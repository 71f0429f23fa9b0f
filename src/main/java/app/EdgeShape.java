/*
 * Appends an edge as a single straight line to (length, 0), ignoring center and interpolation.
 */
package app;

import com.google.android.material.shape.ShapePath;

public class EdgeShape {
    public void appendEdge(float length, float center, float interpolation, ShapePath path) {
        path.lineTo(length, 0.0f);
    }
}
