package it.prima.feature.settings;

/**
 * Holds the key module for SettingsViewModel; it keeps no state.
 */
public final class SettingsViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
