package it.prima.feature.roadassistance.searchaddress;

/**
 * Holds the key module for SearchAddressViewModel; it keeps no state.
 */
public final class SearchAddressViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
