package o;

import java.util.Objects;
import java.util.Random;

/* Hands out a per-thread Random instance. */
public final class RandomProvider extends RandomWrapper {
    private final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        // Each thread gets its own Random, made on first access.
        Random random = (Random) this.randomHolder.get();
        Objects.requireNonNull(random, "");
        return random;
    }
}
