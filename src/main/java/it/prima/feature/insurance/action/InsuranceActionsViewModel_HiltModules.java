/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package it.prima.feature.insurance.action;

public final class InsuranceActionsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
