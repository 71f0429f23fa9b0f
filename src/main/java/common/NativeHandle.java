/*
 * Owns a long handle to a native object that extraCallback creates during construction and
 * onMinimized releases in close. The public constructor builds from a default Config, so the
 * native call receives type -1. close zeroes the handle, so a repeated close releases nothing
 * twice.
 */
package common;

public class NativeHandle implements HandleSource, AutoCloseable {

    /**
     * A value of 0 means the handle has been released.
     */
    public long handle;

    public static final class Config {

        /**
         * This default is the type the public constructor sends to the native side.
         */
        int type = -1;
        String name = null;
        String path = null;
        String label = null;
        Integer level = null;
        Boolean enabled = null;
        Boolean verbose = null;
    }

    private NativeHandle(final Config config) {
        // The native library has to be loaded before extraCallback is called, or the call fails
        // with UnsatisfiedLinkError.
        NativeLibrary.ensureLoaded();

        final int type = config.type;
        final String name = config.name;
        final String path = config.path;
        final String certificate = config.label;
        final Integer seconds = config.level;
        final Boolean enableCookies = config.enabled;
        final Boolean enableCache = config.enabled;
        final Boolean enableSecurityAndAuth = config.verbose;

        // Only the type is handed to the native side; the other options use fixed values.
        handle = extraCallback(type, null, null, null, -1, false, true, false);
    }

    public NativeHandle() {
        this(new Config());
    }

    @Override
    public final long getHandle() {
        return handle;
    }


    @Override
    public void close() {
        // A second close finds 0 and returns without calling the native release again.
        if (handle != 0) {
            onMinimized(handle);
            handle = 0;
        }
    }

    private static native long extraCallback(
            int type,
            String name,
            String path,
            String certificate,
            int flags,
            boolean isLoggingEnabled,
            boolean isBlockingEnabled,
            boolean isSocketEnabled);

    private static native void onMinimized(long handle);
}
