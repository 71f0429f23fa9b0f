/*
 * Adapts a java.util.Random, supplied by subclasses, to the Kotlin Random API by forwarding each
 * call to it.
 */
package o;

import kotlin.random.Random;


public abstract class RandomBase extends Random {
    public abstract java.util.Random random();

    @Override
    public final int nextBits(int i) {
        // Keeps the top i bits of a random int. For i = 0 the mask (-0 >> 31) is 0, so the result
        // is 0; for i from 1 to 32 the mask is all ones, and i = 8 gives 0..255.
        return (-i >> 31) & (random().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return random().nextInt(i);
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }
}
