/*
 * When run, reports code 2 with the message "Service disconnected" to the stored listener.
 */
package o;

public final class ServiceDisconnectedTask implements Runnable {
   public final StateListener listener;

   @Override
   public final void run() {
      this.listener.report(2, "Service disconnected");
   }

   public ServiceDisconnectedTask(StateListener listener) {
      this.listener = listener;
   }
}
