/*
 * Error handler whose onError always returns false, so every error is left unhandled.
 */
package o;

public final class SilentErrorHandler extends ErrorHandler {
    @Override
    public final boolean onError(Throwable reason) {
        return false;
    }
    
    public SilentErrorHandler(ErrorPolicy errorPolicy) {
        super(errorPolicy);
    }
}
