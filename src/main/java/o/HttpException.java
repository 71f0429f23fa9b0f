/*
 * IOException that keeps an HTTP status code and appends it to the message; for example, status
 * 404 with the default message gives "Http request failed, status code: 404".
 */
package o;

import java.io.IOException;

public final class HttpException extends IOException {
    private final int statusCode;

    public HttpException(String str, int i) {
        this(str, i, null);
    }

    public HttpException(String str, int i, Throwable th) {
        super(str + ", status code: " + i, th);
        this.statusCode = i;
    }

    public HttpException(int i) {
        this("Http request failed", i);
    }
}
