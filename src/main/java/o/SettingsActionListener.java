/*
 * Click listener bound to one settings fragment that passes every click to the fragment's static
 * action handler, whatever view was clicked.
 */
package o;

import android.view.View;

public final class SettingsActionListener implements View.OnClickListener {
    private it.prima.feature.settings.SettingsFragment fragment;

    public SettingsActionListener(it.prima.feature.settings.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        it.prima.feature.settings.SettingsFragment.onActionClicked(fragment);
    }
}
