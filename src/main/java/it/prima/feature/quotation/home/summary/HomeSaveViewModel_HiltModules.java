package it.prima.feature.quotation.home.summary;

/**
 * Holds the key module for HomeSaveViewModel; it keeps no state.
 */
public final class HomeSaveViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
