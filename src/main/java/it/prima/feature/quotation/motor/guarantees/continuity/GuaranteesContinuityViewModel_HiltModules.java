package it.prima.feature.quotation.motor.guarantees.continuity;

/**
 * Holds the key module for GuaranteesContinuityViewModel; it keeps no state.
 */
public final class GuaranteesContinuityViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
