/*
 * Forwards each click to SettingsFragment.handleClick with the fragment given at construction,
 * ignoring the clicked view.
 */
package o;

import android.view.View;

import it.prima.feature.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment.handleClick(fragment);
    }
}
