/*
 * Three-argument callback that ignores its arguments and releases the lock ownership held for the
 * stored argument through SuspendingLock.releaseOwner.
 */
package app;

public final class OwnerCancelHandler implements TernaryFunction {
   private SuspendingLock nanos;
   private Object argument;

   public OwnerCancelHandler(SuspendingLock nanos, Object argument) {
      this.nanos = nanos;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object cause, Object value, Object context) {
      return SuspendingLock.releaseOwner(this.nanos, this.argument);
   }
}
