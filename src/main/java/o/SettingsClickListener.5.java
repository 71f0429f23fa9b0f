/*
 * Forwards every click to the settings fragment's navigation event handler, whatever view was
 * clicked.
 */
package o;

import android.view.View;

import it.prima.feature.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {

    public SettingsClickListener(final SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(final View view) {
        SettingsFragment.onNavigationEvent(settingsFragment);
    }

    private SettingsFragment settingsFragment;
}
