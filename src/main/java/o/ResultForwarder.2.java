/*
 * Adapter that passes each result unchanged to the wrapped stub's handleResult: the message id,
 * status, failure cause, response body and headers.
 */
package o;

import java.util.List;
import java.util.Map;

final class ResultForwarder implements ResultCallback {
    private final ResultStub stub;

    ResultForwarder(ResultStub stub) {
        this.stub = stub;
    }

    @Override
    public void onResult(String messageId, int status, Throwable cause, byte[] responseBody, Map<String, List<String>> responseHeaders) {
        this.stub.handleResult(messageId, status, cause, responseBody, responseHeaders);
    }
}
