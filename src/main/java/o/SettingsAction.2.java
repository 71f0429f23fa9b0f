/*
 * Single-method callback that receives a SettingsFragment.
 */
package o;

import it.prima.feature.settings.SettingsFragment;

public interface SettingsAction {
   void onSettingsAction(SettingsFragment fragment);
}
