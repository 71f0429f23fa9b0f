/*
 * Loads a drawable resource into a view with Glide, sized to the view's current width and height.
 * attachLayoutListener loads at once and registers a DrawableRef layout listener when the view is
 * already attached, and otherwise does both on attach. Detaching removes that listener.
 */
package o;

import android.view.View;

public final class ViewDrawableLoader {
    static final void loadImage(View view, int drawableRes) {
        // A view with zero width or height is skipped entirely, so no request is made before it
        // has a size.
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            ImageRequestOptions options = ((ImageRequestBuilder) com.bumptech.glide.Glide.with(view)
                    .load(Integer.valueOf(drawableRes)).override(view.getWidth(), view.getHeight()))
                    .applyDefaultOptions();
            Checks.checkExpression(options, "");
            ImageRequestBuilder builder = (ImageRequestBuilder) options;
            ViewDrawableSetter setter = new ViewDrawableSetter(view);
            // The loaded drawable goes through DrawableCallback to a setter for this view, using
            // the executor from ThreadPools.mainExecutor.
            builder.into((ImageTarget) new DrawableCallback(setter), null, builder,
                    ThreadPools.mainExecutor());
        }
    }

    public static final void attachLayoutListener(View targetView, int drawableRes) {
        Checks.checkParameter(targetView, "");
        View.OnLayoutChangeListener layoutListener = new DrawableRef(targetView, drawableRes);
        targetView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewDetachedFromWindow(View view) {
                Checks.checkParameter(view, "");
                // Removing on detach keeps the layout listener registered only while the view is
                // attached.
                targetView.removeOnLayoutChangeListener(layoutListener);
            }

            @Override
            public final void onViewAttachedToWindow(View view) {
                Checks.checkParameter(view, "");
                ViewDrawableLoader.loadImage(targetView, drawableRes);
                targetView.addOnLayoutChangeListener(layoutListener);
            }
        });
        // The attach callback fires only on later attaches, so a view that is already attached is
        // loaded and hooked up here directly.
        if (targetView.isAttachedToWindow()) {
            loadImage(targetView, drawableRes);
            targetView.addOnLayoutChangeListener(layoutListener);
        }
    }
}
