/*
 * Mutable description of one cubic curve segment as two control points plus a vertex.
 */
package o;

import android.graphics.PointF;

public class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Keeps the given PointF objects by reference, so later changes made by the caller show up in
     * this curve.
     */
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public String toString() {
        // Prints the vertex first, then both control points, each to two decimals, using the
        // default locale's number format.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y));
    }
}
