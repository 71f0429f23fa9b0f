/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package it.prima.feature.guarantee.home.insurance;

public final class HomeInsuranceGuaranteesViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
