/*
 * Returns the same single Object on every call, for use as a shared monitor.
 */
package app;

public final class PlaceholderLock {
    private static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }
}
