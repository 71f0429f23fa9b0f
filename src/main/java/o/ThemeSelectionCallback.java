package o;

import it.prima.feature.substitution.SubstitutionVehicleSelectionActivity;

/**
 * Single-method callback that receives a SubstitutionVehicleSelectionActivity through onSelected.
 */
public interface ThemeSelectionCallback {
  public void onSelected(SubstitutionVehicleSelectionActivity activity);
}
