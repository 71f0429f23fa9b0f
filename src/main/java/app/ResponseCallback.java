/*
 * Receives the result of a request: source, status, error, body and headers.
 */
package app;

import java.util.List;
import java.util.Map;

interface ResponseCallback {
    void onResponse(String source, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
