package o;

/**
 * Checked exception whose constructors pass every argument on after calling super.
 */
public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
        getGroupOfPlatformPermission.extraCallback(message, "");
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
        getGroupOfPlatformPermission.extraCallback(message, "");
        getGroupOfPlatformPermission.extraCallback(cause, "");
    }
}
