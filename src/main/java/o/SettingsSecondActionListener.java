/*
 * Click listener bound to one settings fragment that passes every click to the fragment's static
 * second-action handler, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class SettingsSecondActionListener implements View.OnClickListener {
    private it.prima.feature.settings.SettingsFragment fragment;

    public SettingsSecondActionListener(it.prima.feature.settings.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        it.prima.feature.settings.SettingsFragment.onSecondActionClicked(fragment);
    }
}
