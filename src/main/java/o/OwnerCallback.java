/*
 * Wraps a CallbackOwner so that invoke returns CallbackOwner.access$600 applied to that owner.
 */
package o;

class OwnerCallback implements ValueProducer {
   private final CallbackOwner owner;

   @Override
   public Object invoke() {
      return CallbackOwner.access$600(this.owner);
   }

   public OwnerCallback(CallbackOwner owner) {
      this.owner = owner;
   }
}
