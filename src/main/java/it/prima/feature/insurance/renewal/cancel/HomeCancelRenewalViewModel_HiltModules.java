/*
 * Holds a nested KeyModule whose static provide() always returns true.
 */
package it.prima.feature.insurance.renewal.cancel;

public final class HomeCancelRenewalViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
