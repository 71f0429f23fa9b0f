/*
 * Builds an ImageView copy of a view, drawn into a bitmap and placed at that view's bounds in a
 * parent's coordinates. It can also combine two animators into one. createSnapshotView works out
 * the view's bounds through a global-to-local matrix. When the view is detached but the parent is
 * attached, it draws the view after briefly moving it into the parent's overlay. The capture uses
 * a Picture on API 28+ and a direct bitmap canvas otherwise.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class TransitionSnapshots {
    private static final boolean isAtLeastP = Build.VERSION.SDK_INT >= 28;

    static View createSnapshotView(ViewGroup parent, View view, View viewInHierarchy) {
        // The matrix starts by undoing viewInHierarchy's scroll, then maps the view's coordinates
        // to global and from there into the parent's local space.
        Matrix matrix = new Matrix();
        matrix.setTranslate(-viewInHierarchy.getScrollX(), -viewInHierarchy.getScrollY());
        ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
        ViewMatrixUtils.transformMatrixToLocal(parent, matrix);
        // Mapping the view's full size through the matrix gives its rectangle in parent
        // coordinates, which is rounded to integer layout edges.
        RectF bounds = new RectF(0.0f, 0.0f, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView copy = new ImageView(view.getContext());
        copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
        boolean drawableSet = false;
        boolean viewInSameWindow = view.isAttachedToWindow();
        boolean queryInHierarchy = parent != null && parent.isAttachedToWindow();
        boolean hasDrawable = true;
        ViewGroup viewParent = null;
        int index = 0;
        Bitmap drawable = null;
        // Drawing is attempted only if the view or the parent is attached to a window. Otherwise
        // the copy gets no bitmap but is still laid out.
        if (viewInSameWindow || queryInHierarchy) {
            // A detached view is moved into the parent's overlay so it can draw, and its old
            // parent and child index are recorded so it can be restored.
            if (!viewInSameWindow) {
                viewParent = (ViewGroup) view.getParent();
                index = viewParent.indexOfChild(view);
                parent.getOverlay().add(view);
            }
            int width = Math.round(bounds.width());
            int height = Math.round(bounds.height());
            if (width > 0 && height > 0) {
                // Limit the snapshot to about one million pixels
                float scale = Math.min(1.0f, 1048576.0f / (width * height));
                int scaledWidth = Math.round(width * scale);
                int scaledHeight = Math.round(height * scale);
                // The translation moves the bounds' top-left corner to the origin before scaling,
                // so drawing starts at the bitmap's corner.
                matrix.postTranslate(-bounds.left, -bounds.top);
                matrix.postScale(scale, scale);
                if (isAtLeastP) {
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(scaledWidth, scaledHeight);
                    canvas.concat(matrix);
                    view.draw(canvas);
                    picture.endRecording();
                    drawable = PictureConverter.toBitmap(picture);
                } else {
                    Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(bitmap);
                    canvas2.concat(matrix);
                    view.draw(canvas2);
                    drawable = bitmap;
                }
            }
            // Restores the detached view to its original parent at its original index after
            // drawing.
            if (!viewInSameWindow) {
                parent.getOverlay().remove(view);
                viewParent.addView(view, index);
            }
            // No bitmap is set when either rounded size is zero or less, since no drawing
            // happened.
            if (drawable == null) {
                hasDrawable = false;
            }
            drawableSet = hasDrawable;
        }
        if (drawableSet) {
            copy.setImageBitmap(drawable);
        }
        // 1073741824 is MeasureSpec.EXACTLY, so the copy measures to exactly the rounded bounds.
        // It is then laid out over the view's position even when it has no bitmap.
        copy.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        copy.layout(left, top, right, bottom);
        return copy;
    }

    /**
     * Returns whichever animator is non-null, or null if both are null. Only when both exist does
     * it build a set that plays them together.
     */
    static Animator mergeAnimators(Animator viewAnimator, Animator outlineAnimator) {
        if (viewAnimator == null) {
            return outlineAnimator;
        }
        if (outlineAnimator == null) {
            return viewAnimator;
        }
        AnimatorSet mergedAnimator = new AnimatorSet();
        mergedAnimator.playTogether(viewAnimator, outlineAnimator);
        return mergedAnimator;
    }

    /**
     * Bitmap.createBitmap(Picture) needs API 28, which is why it is called only when isAtLeastP is
     * true.
     */
    static class PictureConverter {
        static Bitmap toBitmap(Picture picture) {
            return Bitmap.createBitmap(picture);
        }
    }
}
