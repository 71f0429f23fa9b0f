/*
 * Fluent wrapper around a view's property animator that holds the view only weakly. Every method
 * first resolves the reference. If the view has been collected, setters return this without
 * effect, getDuration returns 0, and cancel and start do nothing. Each call asks view.animate()
 * again, and since a view reuses one animator, all settings made through this builder apply to
 * that same animator.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimationBuilder {
   /**
    * The reference is weak, so keeping this builder does not stop the view from being collected.
    */
   private final WeakReference<View> viewRef;

   ViewAnimationBuilder(View view) {
      this.viewRef = new WeakReference(view);
   }

   public final ViewAnimationBuilder duration(long duration) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().setDuration(duration);
      }

      return this;
   }

   public final ViewAnimationBuilder alpha(float alpha) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().alpha(alpha);
      }

      return this;
   }

   public final ViewAnimationBuilder translationY(float value) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().translationY(value);
      }

      return this;
   }

   public final long getDuration() {
      View view = (View)this.viewRef.get();
      // 0 is returned when the view is gone, so a 0 result may mean a collected view rather than a
      // set duration.
      return view != null?view.animate().getDuration():0L;
   }

   public final ViewAnimationBuilder withInterpolator(Interpolator interpolator) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().setInterpolator(interpolator);
      }

      return this;
   }

   public final ViewAnimationBuilder startDelay(long delay) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().setStartDelay(delay);
      }

      return this;
   }

   public final void cancel() {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().cancel();
      }

   }

   public final void start() {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().start();
      }

   }

   public final ViewAnimationBuilder setListener(AnimationCallbacks callbacks) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         // The resolved view is passed on so the callbacks receive it directly. The anonymous
         // listener then holds it strongly for as long as the animator keeps that listener.
         this.applyListener(view, callbacks);
      }

      return this;
   }

   private void applyListener(final View view, final AnimationCallbacks callbacks) {
      // The animator keeps only one listener, so null callbacks clear any listener set earlier.
      if(callbacks != null) {
         view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
               callbacks.onEnd(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
               callbacks.onStart(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
               callbacks.onCancel(view);
            }
         });
      } else {
         view.animate().setListener(null);
      }

   }

   public final ViewAnimationBuilder setUpdateListener(UpdateCallback callback) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         ValueAnimator.AnimatorUpdateListener updateListener;
         // The lambda ignores the animation argument, so the callback gets a bare signal on each
         // update, with no fraction or value.
         updateListener = callback != null?(animation)->callback.onUpdate():null;

         // A null listener here removes any earlier update listener.
         view.animate().setUpdateListener(updateListener);
      }

      return this;
   }
}
