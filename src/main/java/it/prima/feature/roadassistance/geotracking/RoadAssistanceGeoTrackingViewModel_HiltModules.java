package it.prima.feature.roadassistance.geotracking;

/**
 * Holds the key module for RoadAssistanceGeoTrackingViewModel; it keeps no state.
 */
public final class RoadAssistanceGeoTrackingViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as available to Hilt's view model factory.
    public static boolean provide() {
      return true;
    }
  }
}
