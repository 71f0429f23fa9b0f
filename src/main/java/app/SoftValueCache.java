/*
 * Lazily computes a value and holds it through a soft reference. If the garbage collector clears
 * it, the next call computes it again.
 */
package app;

import java.lang.ref.SoftReference;

final class SoftValueCache<T> {
   /**
    * The reference starts empty, so the first call always runs the supplier.
    */
   public volatile SoftReference<T> reference = new SoftReference<>(null);

   public SoftValueCache() {}

   public final T getOrCompute(ValueSupplier<? extends T> supplier) {
      Object cached;
      // The lock keeps concurrent callers from computing at the same time. A supplier that returns
      // null is called again on every get.
      synchronized (this) {
         RuntimeChecks.checkNotNull(supplier, "");
         cached = this.reference.get();
         if (cached == null) {
            T value = supplier.invoke();
            this.reference = new SoftReference<>(value);
            return value;
         }
      }

      return (T)cached;
   }
}
