/*
 * Maps a home insurance object to a list of license activities.
 */
package o;

import it.prima.feature.settings.licenses.LicensesActivity;

import java.util.List;

import it.prima.feature.insurance.home.HomeInsurance;

public interface SettingsRouter {
    List<LicensesActivity> getRoutes(HomeInsurance home);
}
