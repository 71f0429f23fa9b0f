/*
 * Caches the processor count once, when the class loads, and reads system properties, returning
 * null when a SecurityException denies access.
 */
package o;

public final class SystemProps {
    private static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static final int availableProcessors() {
        return AVAILABLE_PROCESSORS;
    }

    public static final String systemProp(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException unused) {
            return null;
        }
    }
}
