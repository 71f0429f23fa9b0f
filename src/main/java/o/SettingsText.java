/*
 * Reports progress values and exposes a Compose State holding an integer.
 */
package o;

import androidx.compose.runtime.State;

public interface SettingsText {

    void onProgress(int progress);

    State<Integer> getValue();
}
