/*
 * Declares five abstract operations that take or return byte arrays, a string, a string map or a
 * Uri.
 */
package o;

import android.net.Uri;
import java.util.Map;

public interface OffloadDelayPadding {
    int ICustomTabsCallback(byte[] bArr);

    String ICustomTabsCallback();
    
    void ICustomTabsCallback(Map<String, String> map);

    void aTo_(Uri uri);

    byte[] extraCallbackWithResult();
}
