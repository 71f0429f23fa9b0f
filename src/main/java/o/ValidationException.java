/*
 * Checked exception whose message constructors reject a null or empty message with
 * IllegalArgumentException.
 */
package o;

import android.text.TextUtils;

public class ValidationException extends Exception {
    /**
     * Only this constructor allows a null message.
     */
    @Deprecated
    public ValidationException() {
    }

    public ValidationException(String str) {
        // requireNonEmpty runs as the super argument, so an empty message fails before the
        // exception is created.
        super(ValidationException.requireNonEmpty(str));
    }

    public ValidationException(String str, Throwable th) {
        super(ValidationException.requireNonEmpty(str), th);
    }

    private static String requireNonEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        throw new IllegalArgumentException("Detail message must not be empty");
    }
}
