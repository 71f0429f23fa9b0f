package app;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
   // Waits through interrupts and restores the interrupt flag before returning or throwing.
   public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
      boolean interrupted = false;

      try {
         while (true) {
            try {
               // ExecutionException and cancellation propagate unchanged; only interrupts cause a
               // retry.
               return future.get();
            } catch (InterruptedException e) {
               interrupted = true;
            }
         }
      } finally {
         if (interrupted) {
            // Runs in finally, so the flag is restored even when get throws.
            Thread.currentThread().interrupt();
         }
      }
   }
}
