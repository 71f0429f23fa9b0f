/*
 * Runnable that clears the carousel layout manager's ICustomTabsCallback field and then asks its
 * ICustomTabsCallbackStubProxy view, when there is one, to lay out again.
 */
package o;

import android.view.View;

public final class CarouselLayoutRunnable implements Runnable {
  private com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager;

  @Override
  public final void run() {
    com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
    carouselLayoutManager.ICustomTabsCallback = null;
    View view = carouselLayoutManager.ICustomTabsCallbackStubProxy;
    // The view can be null, in which case no layout is requested; the field is cleared either way.
    if (view != null) {
      view.requestLayout();
    }
  }

  public CarouselLayoutRunnable(com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager) {
    this.carouselLayoutManager = carouselLayoutManager;
  }
}
