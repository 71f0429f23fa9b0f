/*
 * Forwards every click on the view it is attached to to SettingsFragment.handleClick, passing the
 * fragment captured at construction. The clicked view itself is not used.
 */
package o;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    private it.prima.feature.settings.SettingsFragment fragment;

    public SettingsClickListener(it.prima.feature.settings.SettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        it.prima.feature.settings.SettingsFragment.handleClick(this.fragment);
    }
}
