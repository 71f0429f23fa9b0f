/*
 * Holds one dispatcher taken from TaskDispatchers.defaultDispatcher when the class initializes,
 * and every getConfig call shares it. prepare does nothing itself, but calling it forces that
 * initialization.
 */
package o;

public final class ConfigHolder {
    private static final TaskDispatcher config = TaskDispatchers.defaultDispatcher();

    public static final TaskDispatcher getConfig() {
        return config;
    }

    public static final void prepare() {
    }
}
