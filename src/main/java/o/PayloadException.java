package o;

/**
 * Unchecked, so callers need not declare it.
 */
public final class PayloadException extends RuntimeException {
    public PayloadException(String str) {
        super(str);
        getGroupOfPlatformPermission.extraCallback(str, "");
    }
}
