package it.prima.feature.settings.hiddensaves;

/**
 * Holds the key module for HiddenSavesViewModel; it keeps no state.
 */
public final class HiddenSavesViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
