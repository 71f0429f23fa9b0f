/*
 * Hands out one static Object created at class load, so every call returns the identical instance.
 */
package o;

public final class Sentinel {
    private static final Object SENTINEL = new Object();

    public static final Object getSentinel() {
        return SENTINEL;
    }
}
