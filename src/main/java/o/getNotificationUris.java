/*
 * Deferred call holder that captures a setNotificationUris and a setParameters at construction
 * and, on each invoke, passes both to setNotificationUris.access$600, returning its result
 * unchanged.
 */
package o;

class getNotificationUris implements getCreatedMillis {
   private final setParameters onActivityResized;
   private final setNotificationUris onActivityLayout;

   public getNotificationUris(setNotificationUris onActivityLayout, setParameters onActivityResized) {
      this.onActivityLayout = onActivityLayout;
      this.onActivityResized = onActivityResized;
   }

   @Override
   public Object invoke() {
      return setNotificationUris.access$600(this.onActivityLayout, this.onActivityResized);
   }
}
