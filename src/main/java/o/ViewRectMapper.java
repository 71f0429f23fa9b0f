/*
 * Maps a rect from a descendant view's coordinates into an ancestor ViewGroup's coordinates.
 * preTranslateToParent recurses up to the ancestor first, so the matrix applies, from the ancestor
 * downward, each intermediate parent's negated scroll, then each view's left and top and its own
 * transform. A Matrix and a RectF are cached per thread and reused.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectMapper {
    private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
    private static final ThreadLocal<RectF> RECT_CACHE = new ThreadLocal<>();

    private static void preTranslateToParent(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            ViewParent viewParent2 = viewParent;
            // Recursion stops at the target ancestor, or earlier if a parent is not a View.
            if (parent != viewParent2) {
                View view2 = (View) parent;
                preTranslateToParent(viewParent2, view2, matrix);
                matrix.preTranslate((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
            }
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void mapRectToGroup(ViewGroup viewGroup, View view, Rect rect) {
        ThreadLocal threadLocal = MATRIX_CACHE;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // The cached matrix still holds the previous call's transform, so it must be reset.
            matrix.reset();
        }
        preTranslateToParent(viewGroup, view, matrix);
        threadLocal = RECT_CACHE;
        RectF rectF = (RectF) threadLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds to the nearest int: 10.6 becomes 11, 10.4 becomes
        // 10.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
