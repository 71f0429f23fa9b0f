package it.prima.feature.roadassistance.form;

/**
 * Holds the key module for RoadAssistanceFormViewModel; it keeps no state.
 */
public final class RoadAssistanceFormViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
