/*
 * Computes a descendant view's bounds in an ancestor's coordinates. getDescendantRect starts from
 * the view's own width and height and builds a matrix with concatParentMatrix by walking up the
 * parent chain. It then maps the rect through that matrix and rounds the result back to integers.
 * The matrix and float rect are cached per thread, so repeated calls on one thread reuse them
 * instead of allocating.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRects {
    private static final ThreadLocal<Matrix> matrixHolder = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectHolder = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal<Matrix> threadLocal = matrixHolder;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // Reset is needed because the cached matrix still holds the previous call's transform.
            matrix.reset();
        }
        concatParentMatrix(viewGroup, view, matrix);
        ThreadLocal<RectF> threadLocal2 = rectHolder;
        RectF rectF = threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        // No reset is needed here, because set overwrites all four edges of the reused RectF.
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adds 0.5 before truncating so values round, turning 10.6 into 11. Truncation goes toward
        // zero, so -0.7 becomes 0.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    private static void concatParentMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at viewParent or at a parent that is not a View, so each ancestor's
        // translation is concatenated before this view's own.
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            concatParentMatrix(viewParent, view2, matrix);
            // Subtracts the parent's scroll offset, because children are drawn shifted by that
            // parent's scroll position.
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            // The view's own transform, such as rotation or scale, is applied after its position
            // offset, so it acts in the view's local coordinates.
            matrix.preConcat(view.getMatrix());
        }
    }
}
