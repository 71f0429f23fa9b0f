/*
 * Declares a single callback that takes a View and a float array.
 */
package o;

import android.view.View;

public interface ViewTransformer {
    void transformView(View view, float[] values);
}
