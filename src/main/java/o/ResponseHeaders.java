package o;

/**
 * Holds the name of the Locale response header.
 */
public final class ResponseHeaders {
    /**
     * Name of the Locale response header, kept as one shared constant.
     */
    static final String LOCALE;

    static {
        LOCALE = "Locale";
    }
}
