/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package it.prima.feature.familyquotelanding;

public final class FamilyQuoteLandingViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
