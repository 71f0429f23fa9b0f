/*
 * Receives a bundle of data tagged with a string.
 */
package core;

import android.os.Bundle;

public interface MessageReceiver {
    void onBundleReceived(String str, Bundle bundle);
}
