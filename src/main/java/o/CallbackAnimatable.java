/*
 * Extends Animatable with a nested abstract callback whose subclasses override onAnimationStart2
 * and onAnimationEnd2. The base class builds one platform Animatable2.AnimationCallback on first
 * request and forwards each start and end event from it to those hooks.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface CallbackAnimatable extends Animatable {

    public static abstract class DrawableAnimationCallback {
        /**
         * Cached platform callback; null until getOrCreateCallback first runs, after which the
         * same instance is returned on every later call.
         */
        Animatable2.AnimationCallback animationCallback;

        // Lazily creates the platform callback that forwards to this one
        Animatable2.AnimationCallback getOrCreateCallback() {
            if (animationCallback == null) {
                animationCallback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        DrawableAnimationCallback.this.onAnimationStart2(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        DrawableAnimationCallback.this.onAnimationEnd2(drawable);
                    }
                };
            }
            return animationCallback;
        }

        /**
         * Both hooks default to doing nothing, so a subclass overrides only the events it needs.
         */
        public void onAnimationStart2(Drawable drawable) {

        }

        public void onAnimationEnd2(Drawable drawable) {

        }
    }
}
