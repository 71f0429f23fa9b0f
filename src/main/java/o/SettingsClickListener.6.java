/*
 * Forwards each click on the view it is attached to into the settings fragment's static
 * handleClick, passing the fragment captured at construction; the clicked view itself is not used.
 */
package o;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    private it.prima.feature.settings.SettingsFragment fragment;
    
    public SettingsClickListener(final it.prima.feature.settings.SettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        it.prima.feature.settings.SettingsFragment.handleClick(this.fragment);
    }
}
