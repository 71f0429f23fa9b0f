package it.prima.feature.quotation.motor.detail;

/**
 * Holds the key module for SaveViewModel; it keeps no state.
 */
public final class SaveViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
