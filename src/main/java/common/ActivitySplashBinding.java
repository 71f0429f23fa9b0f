/*
 * Holds the splash screen's ConstraintLayout root, its Lottie animation view and the splash
 * container, exactly as given to the public constructor.
 */
package common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the splash screen, built by SplashActivity from activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView lottie;

  public final ConstraintLayout splashContainer;

  public ActivitySplashBinding(ConstraintLayout rootView, LottieAnimationView lottie, ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.splashContainer = splashContainer;
  }

  /**
   * The stored ConstraintLayout is returned as a plain View, the type that the ViewBinding
   * interface declares.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
