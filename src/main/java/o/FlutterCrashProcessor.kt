/*
 * Fills the given float array from a matrix that maps the view's local coordinates into its
 * window's coordinates. The matrix and location buffer are fields reused by every call.
 */
package o

import android.graphics.Matrix
import android.view.View

class FlutterCrashProcessor : parseReport {
    private val matrix = Matrix()
    private val location = IntArray(2)

    // Maps the view to window coordinates: global transform, shifted by the root's window offset relative to the screen.
    override fun extraCallbackWithResult(view: View, values: FloatArray) {
        // Cleared first, since the field still holds the previous call's transform.
        matrix.reset()
        view.transformMatrixToGlobal(matrix)
        var rootView = view
        var parent = rootView.parent
        while (parent is View) {
            rootView = parent
            parent = parent.getParent()
        }
        rootView.getLocationOnScreen(
            location
        )
        // The screen position is saved before location is overwritten with the window position.
        // For example, a root at (0, 100) on screen and (0, 0) in its window gives a shift of (0,
        // -100).
        val rootViewLocationX = location[0]
        val rootViewLocationY = location[1]
        rootView.getLocationInWindow(
            location
        )
        matrix.postTranslate(
            (location[0] - rootViewLocationX).toFloat(),
            (location[1] - rootViewLocationY).toFloat()
        )
        setProgressViewEndTarget.setFrom(
            values,
            matrix
        )
    }
}
