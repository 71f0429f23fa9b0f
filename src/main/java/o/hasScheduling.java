package o;

public final class hasScheduling {
    /**
     * Read once at class load. Later changes in processor count are not seen.
     */
    private static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static final int extraCallback() {
        return AVAILABLE_PROCESSORS;
    }

    public static final String ICustomTabsCallback(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException unused) {
            return null;
        }
    }
}
