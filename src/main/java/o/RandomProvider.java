/*
 * Platform random source whose Random comes from a thread-local, so each thread draws from its own
 * instance.
 */
package o;

import kotlin.random.AbstractPlatformRandom;

import java.util.Objects;
import java.util.Random;

/* Hands out a per-thread Random instance. */
public final class RandomProvider extends AbstractPlatformRandom {
    private final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public final Random getImpl() {
        // A cast is needed because RandomThreadLocal is a raw ThreadLocal.
        Random random = (Random) this.randomHolder.get();
        Objects.requireNonNull(random, "");
        return random;
    }
}
