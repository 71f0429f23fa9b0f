/*
 * Click listener that forwards every click, whichever view was clicked, to
 * SettingsFragment.handleClick for the fragment given at construction.
 */
package o;

import android.view.View;

import it.prima.feature.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    private SettingsFragment settingsFragment;

    public SettingsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment.handleClick(this.settingsFragment);
    }
}
