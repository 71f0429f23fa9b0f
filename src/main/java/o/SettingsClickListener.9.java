/*
 * Click listener that ignores the view and calls the static SettingsFragment.asBinder with its
 * stored fragment.
 */
package o;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    private it.prima.feature.settings.SettingsFragment fragment;

    public SettingsClickListener(it.prima.feature.settings.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        it.prima.feature.settings.SettingsFragment.asBinder(this.fragment);
    }
}
