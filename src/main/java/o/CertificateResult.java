package o;

import android.util.Log;

/**
 * Outcome of a certificate check: success flag, numeric code, optional message and cause.
 */
class CertificateResult {
    /**
     * Shared success result with code 3, returned by getDefault.
     */
    private static final CertificateResult DEFAULT = new CertificateResult(true, 3, 1, null, null);
    final boolean success;
    final int code;
    final String message;
    final Throwable cause;

    // Costruttore interno
    private CertificateResult(boolean success, int code, int quality, String message, Throwable cause) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    // Metodo statico per creare un oggetto per il successo
    static CertificateResult createSuccess(int level) {
        // Success code is supplied by the caller; message and cause stay null.
        return new CertificateResult(true, level, 1, null, null);
    }

    // Metodo statico per creare un oggetto per il fallimento
    static CertificateResult createFailure(String message, Throwable cause) {
        // Failures from these factories always use code 1.
        return new CertificateResult(false, 1, 5, message, cause);
    }

    // Metodo statico per creare un oggetto per il fallimento (senza Throwable)
    static CertificateResult createFailure(String message) {
        return new CertificateResult(false, 1, 5, message, null);
    }

    @Deprecated
    static CertificateResult getDefault() {
        return DEFAULT;
    }

    String getMessage() {
        return message;
    }

    /**
     * Static factory method to create a failed CertificateResult instance.
     */
    static CertificateResult create(int code, int quality, String message, Throwable cause) {
        return new CertificateResult(false, code, quality, message, cause);
    }

    CertificateResult(boolean success, int code, int quality, String message, Throwable cause, QualityLevels levels) {
        this(false, 1, 5, null, null);
    }

    /**
     * Logs the message and cause of a failed result at debug level.
     */
    final void log() {
        // Only failures are logged, and only when debug level (3) is enabled for this tag.
        if (!this.success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            // The stack trace is included when a cause exists.
            if (this.cause != null) {
                Log.d("GoogleCertificatesRslt", getMessage(), this.cause);
            } else {
                Log.d("GoogleCertificatesRslt", getMessage());
            }
        }
    }
}
