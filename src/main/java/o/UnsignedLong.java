/*
 * Holds a 64-bit value read as unsigned, and builds its decimal and base-32 strings lazily,
 * caching each one. valueOf reuses ZERO once it is set and a shared MAX_VALUE for all bits set,
 * and creates a new object for any other value. Equality and hashCode depend only on the raw long,
 * never on the cached strings.
 */
package o;

public class UnsignedLong extends NumericValue {

    private String base32Cache;
    private final long value;
    /**
     * -1 has all 64 bits set, the largest unsigned value, so its decimal string is supplied up
     * front.
     */
    private static UnsignedLong MAX_VALUE = new UnsignedLong(-1, "18446744073709551615");
    private String stringValue;

    @Override
    public final String toBase32String() {
        // The cache is filled without locking; two threads may both compute it, but they store
        // equal strings.
        String ret = this.base32Cache;
        if (ret == null) {
            ret = NumberFormat.toUnsignedString(this.value, 32);
            this.base32Cache = ret;
        }
        return ret;
    }

    @Override
    public boolean equals(Object that) {
        boolean z = true;
        if (this ==  that) {
            return true;
        }
        if (!(that instanceof UnsignedLong)) {
            return false;
        }
        if (this.value != ((UnsignedLong)that).value) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Produces the same result as Long.hashCode for the raw value, so equal values hash
        // equally.
        return (int)(this.value ^ (this.value >>> 32));
    }

    private UnsignedLong(long value, String valueStr) {
        this.value = value;
        this.stringValue = valueStr;
    }

    public static UnsignedLong valueOf(long l) {
        // While ZERO is still null, zero falls through and gets a new instance.
        if (l == 0 && ZERO != null) {
            return (UnsignedLong)ZERO;
        }
        if (l == -1) {
            return MAX_VALUE;
        }
        return new UnsignedLong(l, null);
    }

    public String toString() {
        String longString;
        if ((longString = this.stringValue) == null) {
            long n = this.value;
            if (n == 0L) {
                longString = "0";
            } else if (n > 0) {
                longString = Long.toString(n, 10);
            } else {
                // Negative values are printed as their unsigned 64-bit decimal form
                final long LONG_MSB_DIV_TEN = (n >>> 1) / 5L;
                // The quotient is the unsigned value divided by 10, and the wrapping subtraction
                // below yields the last digit. For n = -1, (n >>> 1) / 5 = 1844674407370955161,
                // and n - quotient * 10 wraps to 5, giving 18446744073709551615. Digits fill the
                // buffer from its end, and 64 slots exceed the 20 digits needed.
                int shift = 64;
                char[] buf = new char[shift];
                long quotient = LONG_MSB_DIV_TEN;
                int r = (int) (n - (quotient * 10L));
                buf[--shift] = Character.forDigit(r, 10);
                while (quotient > 0L) {
                    buf[--shift] = Character.forDigit((int)(quotient % 10L), 10);
                    quotient /= 10L;
                }
                longString = new String(buf, shift, 64 - shift);
            }
            this.stringValue = longString;
        }
        return longString;
    }
}
