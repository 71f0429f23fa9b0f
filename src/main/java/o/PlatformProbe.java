/*
 * Looks up two classes once, at class initialization. Memory access counts as available only when
 * libcore.io.Memory exists and Robolectric does not.
 */
package o;

final class PlatformProbe {

    private static final Class<?> memoryClass = findClass("libcore.io.Memory");
    private static final boolean isRobolectric = findClass("org.robolectric.Robolectric") != null;

    private static <T> Class<T> findClass(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    static boolean isMemoryAvailable() {
        return memoryClass != null && !isRobolectric;
    }

    static Class<?> memoryClass() {
        return memoryClass;
    }
}
