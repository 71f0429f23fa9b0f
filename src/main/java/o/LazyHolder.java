package o;

import java.io.IOException;

/**
 * Stores the first non-null value passed to getOrInit under double-checked locking on this, and
 * every later call returns that stored value and ignores its argument.
 */
public class LazyHolder {
    InputBuffer buffer;
    volatile Cached cached;
    volatile boolean ready;

    public final Cached getOrInit(Cached cached) {
        if (this.cached == null) {
            synchronized (this) {
                if (this.cached == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Passing null leaves the slot empty, so a later call can still set it.
                        this.cached = cached;
                    } catch (IOException ignored) { }
                }
            }
        }

        return this.cached;
    }
}
