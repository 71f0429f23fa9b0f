/*
 * Declares a single callback that receives a HiddenSavesActivity.
 */
package o;

import it.prima.feature.settings.hiddensaves.HiddenSavesActivity;

public interface HiddenSavesCallback {
    void onHiddenSaves(HiddenSavesActivity hiddenSavesActivity);
}
