/*
 * Base broadcast receiver that hands itself to the generated component graph for field injection
 * the first time it receives a broadcast. It does nothing else with the intent.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import it.prima.notifications.internal.handlers.NotificationDismissBroadcastReceiver;

public abstract class BaseNotificationDismissReceiver extends BroadcastReceiver {
   private final Object lock = new Object();
   /**
    * The field is volatile so the unlocked first check sees a true that another thread wrote.
    */
   private volatile boolean registered = false;

   // Injects the receiver's dependencies once, on the first broadcast.
   @Override
   public void onReceive(Context context, Intent intent) {
      if (!this.registered) {
         synchronized (this.lock) {
            // The second check under the lock stops two concurrent first broadcasts from injecting
            // twice.
            if (!this.registered) {
               ((NotificationDismissReceiverInjector)GeneratedComponents.fromContext(context)).inject((NotificationDismissBroadcastReceiver)this);
               this.registered = true;
            }
         }
      }
   }
}
