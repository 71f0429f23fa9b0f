/*
 * BigInteger trace identifier that is either parsed from text in a given radix or drawn at random
 * as a non-negative value below 2^63. It caches its decimal string on the first toString call.
 */
package o;

import java.math.BigInteger;
import java.util.Random;

public class TraceId extends BigInteger {
    private String cachedString;

    public TraceId(String str, int i) {
        super(str, i);
    }

    public TraceId(Random random) {
        super(63, random);
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = super.toString();
        }
        return this.cachedString;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
