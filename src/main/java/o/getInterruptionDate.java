/*
 * Callback interface whose single method takes a MainFragment.
 */
package o;

import it.prima.MainFragment;

public interface getInterruptionDate {
    void ICustomTabsCallback(MainFragment mainFragment);
}
