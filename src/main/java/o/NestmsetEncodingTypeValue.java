/*
 * Runnable that captures a method name, code, cause, body bytes and headers and, when run, hands
 * them all to the target's ICustomTabsCallback, on whatever thread runs it. The target goes
 * through MoveMutationKtDslCompanion.ICustomTabsCallback before any field is set.
 */
package o;

final class NestmsetEncodingTypeValue implements Runnable {
    private final SrmPutV1StaticResource target;
    private final int code;
    private final Throwable cause;
    private final byte[] body;
    private final String method;
    private final java.util.Map<String, java.util.List<String>> headers;

    NestmsetEncodingTypeValue(String method, SrmPutV1StaticResource target, int code, Throwable cause, byte[] body, java.util.Map<String, java.util.List<String>> headers) {
        MoveMutationKtDslCompanion.ICustomTabsCallback(target);
        this.target = target;
        this.code = code;
        this.cause = cause;
        this.body = body;
        this.method = method;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.target.ICustomTabsCallback(this.method, this.code, this.cause, this.body, this.headers);
    }
}
