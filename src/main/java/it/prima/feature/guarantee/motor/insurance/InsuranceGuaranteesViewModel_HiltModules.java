/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package it.prima.feature.guarantee.motor.insurance;

public final class InsuranceGuaranteesViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
