/*
 * Runnable that, when run, passes the setOnOutsidePhotoTapListener it captured, two fling
 * listeners, a long and a flag to the static setOnOutsidePhotoTapListener.access$700, with null as
 * the last argument.
 */
package o;

final class setScale implements Runnable {
   private final long ICustomTabsCallback;
   private final setOnOutsidePhotoTapListener extraCallbackWithResult;
   private final setOnSingleFlingListener extraCallback;
   private final boolean onActivityLayout;
   private final setOnSingleFlingListener onActivityResized;

   /**
    * firstListener goes to access$700 ahead of secondListener, so this argument order decides
    * which listener lands in each slot of the call.
    */
   setScale(setOnOutsidePhotoTapListener tapListener, setOnSingleFlingListener firstListener, setOnSingleFlingListener secondListener, long value, boolean flag) {
      this.onActivityResized = firstListener;
      this.extraCallback = secondListener;
      this.ICustomTabsCallback = value;
      this.onActivityLayout = flag;
      this.extraCallbackWithResult = tapListener;
   }

   @Override
   public final void run() {
      setOnOutsidePhotoTapListener.access$700(this.extraCallbackWithResult, this.onActivityResized, this.extraCallback, this.ICustomTabsCallback, this.onActivityLayout, null);
   }

}
