/*
 * Deferred handler that runs once the provider's native component is available. It logs a debug
 * message and then stores that component in the target proxy's component holder.
 */
package app;

import android.util.Log;

public final class NativeComponentListener implements Deferred.Handler {
   private NativeComponentProxy target;

   @Override
   public final void handle(ComponentProvider crashlyticsNativeComponentDeferred) {
      NativeComponentProxy proxy = this.target;
      Logger logger = Logger.getLogger();
      // Level 3 is Log.DEBUG, so the message is written when the logger level is at or below debug
      // or the tag is loggable at debug.
      if (logger.level <= 3 || Log.isLoggable(logger.tag, 3)) {
         Log.d(logger.tag, "Crashlytics native component now available.", null);
      }
      proxy.component.set((NativeComponent) crashlyticsNativeComponentDeferred.get());
   }

   public NativeComponentListener(NativeComponentProxy target) {
      this.target = target;
   }
}
