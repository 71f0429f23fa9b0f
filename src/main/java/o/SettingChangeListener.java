/*
 * Single-method callback that receives a string and a boolean through onSettingChanged.
 */
package o;

public interface SettingChangeListener {

    void onSettingChanged(String str, boolean z);
}
