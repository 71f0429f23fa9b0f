package it.prima.feature.quotation.motor.guarantees;

/**
 * Holds the key module for GuaranteesSelectionViewModel; it keeps no state.
 */
public final class GuaranteesSelectionViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
