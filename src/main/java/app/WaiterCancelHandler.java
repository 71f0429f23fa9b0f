/*
 * One-argument callback that ignores its cause and releases the stored waiter's hold on the lock
 * through SuspendingLock.OwnedWaiter.releaseFor.
 */
package app;

public final class WaiterCancelHandler implements UnaryFunction {
   private SuspendingLock nanos;
   private SuspendingLock.OwnedWaiter function;

   public WaiterCancelHandler(SuspendingLock nanos, SuspendingLock.OwnedWaiter function) {
      this.nanos = nanos;
      this.function = function;
   }

   @Override
   public final Object invoke(Object cause) {
      return SuspendingLock.OwnedWaiter.releaseFor(this.nanos, this.function);
   }
}
