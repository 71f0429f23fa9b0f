/*
 * Adapts a compound button's checked-state callback to the settings fragment: each change passes
 * the stored fragment and the new state to its static onSettingChecked handler, and the button is
 * not forwarded.
 */
package o;

public final class SettingsCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    private it.prima.feature.settings.SettingsFragment fragment;

    public SettingsCheckedListener(it.prima.feature.settings.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        it.prima.feature.settings.SettingsFragment.onSettingChecked(this.fragment, isChecked);
    }
}
