package it.prima.feature.quotation.home.standalone;

/**
 * Holds the key module for HomeStandaloneQuotePreviewViewModel; it has no state.
 */
public final class HomeStandaloneQuotePreviewViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
