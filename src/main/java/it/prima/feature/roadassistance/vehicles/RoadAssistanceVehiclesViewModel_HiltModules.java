package it.prima.feature.roadassistance.vehicles;

/**
 * Holds the key module for RoadAssistanceVehiclesViewModel; it keeps no state.
 */
public final class RoadAssistanceVehiclesViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
