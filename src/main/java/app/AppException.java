package app;

/**
 * Checked exception. The two-argument form keeps the given exception as its cause.
 */
public class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Exception exc) {
        super(str, exc);
    }
}
