/*
 * Contract for an object that keeps integer counts per Key, a result, a web client, a parent of
 * the same type, and lifecycle hooks.
 */
package o;

import java.util.Map;

public interface SettingsActivity extends Rid {
    Map<Key, Integer> getCounts();

    Invocation getResult();

    CsWebViewClient getWebClient();

    SettingsActivity getParent();

    boolean isReady();

    void invalidate();

    void dispose();

    void resetCounts();

    void setCallback(Callback<? super SettingsActivity, Unit> callback);

}
