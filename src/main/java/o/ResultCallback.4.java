/*
 * Callback that receives a String-keyed map of user properties through its single onResult method.
 */
package o;

import java.util.Map;

public interface ResultCallback {
    void onResult(Map<String, Object> userProperties);
}
