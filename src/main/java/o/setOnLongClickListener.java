/*
 * Callback receiving a named result with a status code, an optional error, raw body bytes and
 * multi-valued headers.
 */
package o;

import java.util.List;
import java.util.Map;

interface setOnLongClickListener {
    void onActivityResized(String name, int code, Throwable error, byte[] data, Map<String, List<String>> headers);
}
