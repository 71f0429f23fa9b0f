/*
 * Runs the pager's show and hide animations for a PagerHost and reports whether either one is
 * still running. animateIn fades the host's overlay from opaque to transparent while sliding the
 * pager down by its own measured height, and calls the listener once both have finished.
 * animateOut does no animating itself: it schedules a PagerAnimationTask through pagerCallbacks.
 * showAnimator is set here but hideAnimator is not, so isAnimating covers both only when other
 * code assigns hideAnimator. animateIn and animateOut return at once while host is null.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

class PagerAnimator {
    PagerHost host;
    PaymentMethodList methods;
    PagerCallbacks pagerCallbacks;
    Animator hideAnimator;
    PaymentPagerAdapter adapter;
    private Animator showAnimator;

    final void animateIn(Listener listener) {
        if (host == null) {
            return;
        }
        ViewPager2 viewPager = host.getViewPager();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(host.getOverlay(), View.ALPHA, 1f, 0f);
        alphaAnimator.setDuration(300);

        // The measured height becomes the slide distance. With a measured height of 600 the pager
        // is first placed at 600, and is then animated from 0 down to 600.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        viewPager.measure(params.width, params.height);
        float translateY = viewPager.getMeasuredHeight();
        viewPager.setTranslationY(translateY);

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(viewPager, View.TRANSLATION_Y, 0f, translateY);
        translationAnimator.setInterpolator(new AccelerateInterpolator());
        translationAnimator.setDuration(150);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators start together. The set ends with the longer 300 ms fade, so onFinished
        // fires once, after the 150 ms slide is also done.
        animatorSet.play(translationAnimator).with(alphaAnimator);
        animatorSet.addListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onFinished();
            }
        });
        animatorSet.start();
        // Kept so that isAnimating can report this set while it runs.
        showAnimator = animatorSet;
    }

    final void animateOut() {
        if (host == null) {
            return;
        }
        ViewPager2 viewPager = host.getViewPager();
        // Zero delay: the task gets this animator and the pager, and runs through pagerCallbacks
        // rather than inline.
        pagerCallbacks.schedule(viewPager, 0, new PagerAnimationTask(this, viewPager));
    }

    /**
     * True while either stored animator is running. A null animator counts as idle.
     */
    final boolean isAnimating() {
        boolean hideAnimating = hideAnimator != null && hideAnimator.isRunning();
        boolean showAnimating = showAnimator != null && showAnimator.isRunning();
        return hideAnimating || showAnimating;
    }

    /**
     * Supplies the views, child fragment manager, lifecycle and drop-in settings that the pager
     * and its adapter use, plus a completion callback.
     */
    interface PagerHost {
        View getOverlay();

        ViewPager2 getViewPager();

        FragmentManager getChildFragmentManager();

        Lifecycle getLifecycle();

        void onAnimationComplete();

        DropInSettings getDropInRequest();
    }
}
