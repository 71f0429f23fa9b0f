/*
 * Entry named "require" that resolves its first argument to a name, loads the matching gesture
 * through the ensureUrlsIsMutable lookup and caches results by name. Only NestmmergeTouchGesture
 * results are cached, so any other result is looked up again on every call with that name.
 */
package o;

import java.util.HashMap;

public final class getNumberOfLines extends NestmmergeTouchGesture {
   /**
    * Per-instance cache keyed by resolved name, filled only by ICustomTabsCallback.
    */
   private final java.util.Map<String, NestmmergeTouchGesture> onUnminimized;
   private final ensureUrlsIsMutable ICustomTabsCallbackStub;

   public getNumberOfLines(ensureUrlsIsMutable mutable) {
      super("require");
      this.ICustomTabsCallbackStub = mutable;
      this.onUnminimized = new HashMap<>();
   }

   @Override
   public final NestmsetGesture ICustomTabsCallback(SessionRecordingV1MoveMutationBuilder builder, java.util.List<NestmsetGesture> list) {
      // Passes the entry name, the count 1 and the argument list to a shared argument check before
      // list.get(0) is read.
      NestmclearParentViewId.onActivityLayout("require", 1, list);
      String name = builder.ICustomTabsCallback(list.get(0)).onNavigationEvent();
      if (this.onUnminimized.containsKey(name)) {
         return this.onUnminimized.get(name);
      } else {
         NestmsetGesture gesture = this.ICustomTabsCallbackStub.ICustomTabsCallback(name);
         if (gesture instanceof NestmmergeTouchGesture) {
            this.onUnminimized.put(name, (NestmmergeTouchGesture) gesture);
         }

         return gesture;
      }
   }
}
