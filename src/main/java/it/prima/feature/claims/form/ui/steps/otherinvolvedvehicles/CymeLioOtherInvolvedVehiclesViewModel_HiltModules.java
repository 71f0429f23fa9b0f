/*
 * Contains a nested KeyModule whose static provide() has no inputs and always yields true.
 */
package it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles;

public final class CymeLioOtherInvolvedVehiclesViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
