/*
 * Computes a DeferredValue's delegate on demand: invoke takes the owner's delegate source and
 * hands it back to the owner to resolve.
 */
package o;

class DefaultValueSupplier implements ValueFactory {
   private final DeferredValue locales;

   @Override
   public Object invoke() {
      DeferredValue owner = this.locales;
      return owner.resolveDelegate(owner.delegateSource());
   }

   public DefaultValueSupplier(DeferredValue locales) {
      this.locales = locales;
   }
}
