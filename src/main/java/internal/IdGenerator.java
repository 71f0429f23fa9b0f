/*
 * Produces positive long values from one of three sources, picked by a case-insensitive name: a
 * thread-local random, a cryptographic random, or an atomic counter. nextId wraps each value on
 * its own or, when time-based, pairs it with the current epoch seconds shifted into the high 32
 * bits. The sequential kind overrides nextId and ignores the time-based flag.
 */
package internal;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    private boolean timeBased;

    protected abstract long nextValue();

    private IdGenerator(boolean timeBased) {
        this.timeBased = timeBased;
    }

    public static IdGenerator create(String type, boolean timeBased) {
        // Upper-casing with Locale.US keeps the match independent of the device locale, so
        // "random" or "Random" both select the random kind. The hash test narrows the candidates
        // and equals confirms them.
        String upperCase = type.toUpperCase(Locale.US);
        int kind = -1;
        int hashCode = upperCase.hashCode();
        if (hashCode != -1884956477) {
            if (hashCode != 321080575) {
                if (hashCode == 709657227 && upperCase.equals("SECURE_RANDOM")) {
                    kind = 2;
                }
            } else if (upperCase.equals("SEQUENTIAL")) {
                kind = 1;
            }
        } else if (upperCase.equals("RANDOM")) {
            kind = 0;
        }
        if (kind == 0) {
            return new RandomGenerator(timeBased, (byte) 0);
        }
        if (kind == 1) {
            return new SequentialGenerator(timeBased, (byte) 0);
        }
        if (kind != 2) {
            // Any other name yields null rather than an exception, so callers must check the
            // result.
            return null;
        }
        return new SecureRandomGenerator(timeBased);
    }

    public Identifier nextId() {
        // Example: at 1000 seconds the first argument is 1000 << 32 = 4294967296000. The division
        // and shift are done in long arithmetic.
        if (this.timeBased) {
            // Seconds since the epoch in the high bits
            return WideIdentifier.of(System.currentTimeMillis() / 1000 << 32, nextValue());
        }
        return ShortIdentifier.of(nextValue());
    }

    static final class RandomGenerator extends IdGenerator {
        private RandomGenerator(boolean timeBased) {
            super(timeBased, (byte) 0);
        }

        @Override
        protected final long nextValue() {
            // nextLong(0, MAX) returns 0 to MAX-1, so adding 1 gives 1 to Long.MAX_VALUE, never
            // zero or negative.
            return ThreadLocalRandom.current().nextLong(0, Long.MAX_VALUE) + 1;
        }

        RandomGenerator(boolean timeBased, byte unused) {
            this(timeBased);
        }
    }

    static final class SecureRandomGenerator extends IdGenerator {
        private final SecureRandom random;

        @Override
        protected final long nextValue() {
            long nextLong = this.random.nextLong();
            while (true) {
                // Clearing the sign bit makes the value non-negative, and a zero is drawn again,
                // so results lie in 1 to Long.MAX_VALUE, like the plain random kind.
                long value = nextLong & Long.MAX_VALUE;
                if (value != 0) {
                    return value;
                }
                nextLong = this.random.nextLong();
            }
        }

        SecureRandomGenerator(boolean timeBased) {
            // From API 26 the platform's strong instance is used. Its NoSuchAlgorithmException
            // reaches callers as ExceptionInInitializerError from the other constructor.
            this(timeBased, Build.VERSION.SDK_INT >= 26 ? SecureRandom::getInstanceStrong : SecureRandom::new);
        }

        private SecureRandomGenerator(boolean timeBased, ThrowingSupplier<SecureRandom> supplier) {
            super(timeBased, (byte) 0);
            try {
                this.random = supplier.get();
            } catch (Throwable e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    static final class SequentialGenerator extends IdGenerator {
        private final AtomicLong counter;

        private SequentialGenerator(boolean timeBased) {
            super(timeBased, (byte) 0);
            this.counter = new AtomicLong(0);
        }

        @Override
        public final Identifier nextId() {
            // The counter starts at 0, so the first id is 1.
            return ShortIdentifier.of(this.counter.incrementAndGet());
        }

        @Override
        protected final long nextValue() {
            return this.counter.incrementAndGet();
        }

        SequentialGenerator(boolean timeBased, byte unused) {
            this(timeBased);
        }
    }

    /**
     * Lets a method reference that throws the checked NoSuchAlgorithmException be passed as a
     * supplier.
     */
    @FunctionalInterface
    interface ThrowingSupplier<T> {
        T get() throws NoSuchAlgorithmException;
    }

    IdGenerator(boolean timeBased, byte unused) {
        this(timeBased);
    }
}
