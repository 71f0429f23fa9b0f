/*
 * Provider that returns, on each invoke, what ValueSource.Holder.access$600 yields for its stored
 * holder.
 */
package o;

class ValueSupplier implements Provider {

   private final ValueSource.Holder holder;

   @Override
   public Object invoke() {
      return ValueSource.Holder.access$600(this.holder);
   }

   public ValueSupplier(ValueSource.Holder holder) {
      this.holder = holder;
   }
}
