/*
 * Receives a result Bundle together with the string key it belongs to.
 */
package o;

import android.os.Bundle;

public interface BundleCallback {
   void onBundleResult(String key, Bundle bundle);
}
