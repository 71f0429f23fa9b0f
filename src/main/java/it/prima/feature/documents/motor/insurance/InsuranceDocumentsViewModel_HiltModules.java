/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package it.prima.feature.documents.motor.insurance;

public final class InsuranceDocumentsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
