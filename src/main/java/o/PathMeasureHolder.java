/*
 * Adapts an Android PathMeasure to PathMeasurer, accepting only PathHolder sources for both
 * measuring and segment output.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureHolder implements PathMeasurer {
    private final PathMeasure measure;

    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }

    @Override
    public final float length() {
        return this.measure.getLength();
    }

    @Override
    public final boolean segment(float f, float f2, PathSource pathSource) {
        PathMeasure pathMeasure = this.measure;
        if (pathSource instanceof PathHolder) {
            // The distances f and f2 select the segment, which is written into the holder's path
            // with a leading moveTo. getSegment returns false when the range is empty.
            return pathMeasure.getSegment(f, f2, ((PathHolder) pathSource).getPath(), true);
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void setPath(PathSource pathSource) {
        Path path;
        PathMeasure pathMeasure = this.measure;
        if (pathSource != null) {
            if (pathSource instanceof PathHolder) {
                path = ((PathHolder) pathSource).getPath();
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else {
            path = null;
        }
        // A null source clears the measured path; contours are never forced closed.
        pathMeasure.setPath(path, false);
    }
}
