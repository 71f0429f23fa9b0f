/*
 * Holds a nested KeyModule with one static provide() that always returns true, with no state.
 */
package it.prima.feature.claims.form.ui.steps.involvedvehiclescount;

public final class CymeLioInvolvedVehiclesCountViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
