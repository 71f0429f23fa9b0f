/*
 * Supplies a feature flag: each invoke reads the boolean under the key in the string, passing
 * false as the fallback, and returns it boxed.
 */
package o;

public final class GooglePayEnabledSupplier implements ValueFactory {
   private FeatureFlags settings;

   @Override
   public final Object invoke() {
      return this.settings.getBoolean("google_pay_enabled", false);
   }

   public GooglePayEnabledSupplier(FeatureFlags settings) {
      this.settings = settings;
   }
}
