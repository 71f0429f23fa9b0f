/*
 * Raw ThreadLocal that creates a new Random the first time each thread reads it.
 */
package o;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    RandomThreadLocal() {
    }

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
