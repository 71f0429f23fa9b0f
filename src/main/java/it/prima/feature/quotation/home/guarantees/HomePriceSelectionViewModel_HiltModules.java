package it.prima.feature.quotation.home.guarantees;

/**
 * Holds the key module for HomePriceSelectionViewModel; it has no state.
 */
public final class HomePriceSelectionViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
