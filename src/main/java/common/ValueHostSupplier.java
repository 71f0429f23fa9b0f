/*
 * No-argument function that returns ValueHost.produceValue applied to the host given at
 * construction.
 */
package common;

class ValueHostSupplier implements NoArgFunction {
   private final ValueHost host;

   public ValueHostSupplier(final ValueHost host) {
      super();
      this.host = host;
   }

   @Override
   public Object invoke() {
      return ValueHost.produceValue(this.host);
   }
}
