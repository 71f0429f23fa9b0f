/*
 * Runnable that calls setOnOutsidePhotoTapListener.onActivityLayout with its captured listener,
 * false and a long. It then clears the target's ICustomTabsCallback field and passes null to
 * onUnminimized().onActivityLayout.
 */
package o;

final class setScaleType implements Runnable {
   private final setOnSingleFlingListener onActivityResized;
   private final long extraCallbackWithResult;
   private final setOnOutsidePhotoTapListener extraCallback;

   setScaleType(setOnOutsidePhotoTapListener tapListener, setOnSingleFlingListener flingListener, long value) {
      this.onActivityResized = flingListener;
      this.extraCallbackWithResult = value;
      this.extraCallback = tapListener;
   }

   @Override
   public final void run() {
      setOnOutsidePhotoTapListener.onActivityLayout(this.extraCallback, this.onActivityResized, false, this.extraCallbackWithResult);
      // Cleared only after the call above has used the target.
      this.extraCallback.ICustomTabsCallback = null;
      this.extraCallback.onUnminimized().onActivityLayout(null);
   }

}
