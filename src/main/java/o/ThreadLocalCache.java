/*
 * Exposes a fixed flag: isEnabled returns false on every call.
 */
package o;

public final class ThreadLocalCache {
    static {
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }

    public static final boolean isEnabled() {
        return false;
    }
}
