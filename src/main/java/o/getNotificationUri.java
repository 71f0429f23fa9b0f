/*
 * Deferred call holder: each invoke passes the stored setNotificationUris to
 * setNotificationUris.access$700 and returns that result unchanged.
 */
package o;

class getNotificationUri implements getCreatedMillis {
   private final setNotificationUris onActivityLayout;

   public getNotificationUri(setNotificationUris onActivityLayout) {
      this.onActivityLayout = onActivityLayout;
   }

   @Override
   public Object invoke() {
      return setNotificationUris.access$700(this.onActivityLayout);
   }
}
