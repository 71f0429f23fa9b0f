/*
 * Exception type whose three constructors pass a message, a cause or both straight to
 * BaseException.
 */
package o;

public final class CymeLioStepDataWrapper extends BaseException {
    public CymeLioStepDataWrapper(String str) {
        super(str);
    }

    public CymeLioStepDataWrapper(String str, Throwable th) {
        super(str, th);
    }

    public CymeLioStepDataWrapper(Throwable th) {
        super(th);
    }
}
