/*
 * Click listener that forwards every click, with the stored fragment, to the settings fragment's
 * static onSettingsUnminimizedClicked handler; the view is ignored.
 */
package o;

public final class SettingsUnminimizedClickListener implements android.view.View.OnClickListener {
    private it.prima.feature.settings.SettingsFragment fragment;

    public SettingsUnminimizedClickListener(it.prima.feature.settings.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public final void onClick(android.view.View view) {
        it.prima.feature.settings.SettingsFragment.onSettingsUnminimizedClicked(this.fragment);
    }
}
