/*
 * Runnable that sends a report for one incoming message and ties a CountDownLatch to the outcome.
 * It builds a Bundle from the message id, the optional product id and a handled flag, sends it
 * through the messenger for the context, then attaches a LatchReleaseListener to the resulting
 * task. The listener runs through Runnable::run, so it executes directly on whichever thread
 * completes the task.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;

public final class MessageDeliveryTask implements Runnable {
   public final Context context;
   public final IncomingMessage message;
   public final CountDownLatch latch;

   @Override
   public final void run() {
      IncomingMessage message = this.message;
      PendingTask task;
      // An empty or null message id skips sending and uses a task created from a null result, so
      // both branches reach the same listener step below.
      if (TextUtils.isEmpty(message.getMessageId())) {
         task = PendingTasks.forResult((Object)null);
      } else {
         Bundle bundle = new Bundle();
         bundle.putString("google.message_id", message.getMessageId());
         Integer productId = message.getProductId();
         // The product id entry is added only when the message has one; the message id and the
         // handled flag are always present when sending.
         if (productId != null) {
            bundle.putInt("google.product_id", productId);
         }

         Context context = this.context;
         bundle.putBoolean("supports_message_handled", true);
         task = EventPayloadKt.messengerFor(context).send(2, bundle);
      }

      CountDownLatch latch = this.latch;
      task.addOnCompleteListener(Runnable::run, new LatchReleaseListener(latch));
   }

   public MessageDeliveryTask(Context context, IncomingMessage message, CountDownLatch latch) {
      this.context = context;
      this.message = message;
      this.latch = latch;
   }
}
