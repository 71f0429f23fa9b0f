package it.prima.feature.roadassistance;

/**
 * Holds the key module for RoadAssistanceRequestViewModel; it keeps no state.
 */
public final class RoadAssistanceRequestViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
