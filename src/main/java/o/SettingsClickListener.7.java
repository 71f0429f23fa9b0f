/*
 * Click listener that forwards every click, with the stored fragment, to the settings fragment's
 * static onSettingsClicked handler; the clicked view is ignored.
 */
package o;

public final class SettingsClickListener implements android.view.View.OnClickListener {
    private it.prima.feature.settings.SettingsFragment fragment;

    public SettingsClickListener(it.prima.feature.settings.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public final void onClick(android.view.View view) {
        it.prima.feature.settings.SettingsFragment.onSettingsClicked(this.fragment);
    }
}
