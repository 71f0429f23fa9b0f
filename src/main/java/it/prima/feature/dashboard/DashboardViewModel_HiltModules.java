/*
 * Contains a nested KeyModule with a static provide() that always answers true.
 */
package it.prima.feature.dashboard;

public final class DashboardViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
