package o;

public final class PrimitivePolynomials 
{
    /**
     * value is a GF(2) polynomial, bit i being the coefficient of x^i; true when gcd(x^(2^k) + x,
     * value) is 1 for k from 1 to degree/2. 0 gives false; 1, 2 and 3 give true because the loop
     * never runs.
     */
    public static boolean isPrimitive(final int value) 
    {
        int bitmask = value;
        if (bitmask == 0)
        {
            return false;
        }
        int order;
        int root_order;
        int y;
        int d;
        int a;
        int r;

        // order ends as the index of the highest set bit, i.e. the degree; the unsigned shift also
        // terminates for negative values.
        for (order = -1; bitmask != 0; bitmask >>>= 1) 
        {
            order++;
        }
        root_order = order >>>= 1;
        y = (int)2;
        bitmask = 0;
        while (bitmask < root_order) 
        {
            y = polyMultiply(y, y, value);
            // XOR with 2 adds x, so a = x^(2^k) + x; for 7 (x^2+x+1), y = 3, a = 1, gcd 1, result
            // true.
            a = y ^ 2;
            d = value;
            // Euclid's algorithm over GF(2); a holds the gcd once d reaches 0.
            while (d != 0) 
            {
                r = mod(a, d);
                a = d;
                d = r;
            }
            if (a != 1) 
            {
                return false;
            }
            bitmask++;
        }
        return true;
    }
    
    private static int mod(int valueQ, int valueR) 
    {
        /* polynomial division over GF(2):
         * the first argument is Q, the second is R,
         * it returns the remainder of Q divided by R.
         */
        int bitQ;
        int bitR;
        int tmpR;

        // A zero divisor prints to stderr and returns 0 instead of throwing.
        if (valueR == 0) 
        {
            System.err.println("Error: to be divided by 0");
            return 0;
        }

        while (true) 
        {

            /* determine the bit number of the most significant 1 in Q */
            bitQ = -1; tmpR = valueQ;
            while (tmpR != 0) 
            { tmpR >>>= 1; bitQ++; }

            /* determine the bit number of the most significant 1 in R */
            bitR = -1; tmpR = valueR;
            while (tmpR != 0) 
            { tmpR >>>= 1; bitR++; }

            // Q = 0 has bitQ -1, so zero comes back as the remainder.
            if (bitQ < bitR) 
            {
                return valueQ;
            }

            /* subtract R aligned to the leading bit of Q */
            valueQ ^= valueR << (bitQ - bitR);

        }

    }
    
    /* Multiplies two polynomials over GF(2) modulo polynomialModulo */
    public static int polyMultiply(
        final int value1, 
        final int value2, 
        final int polynomialModulo) 
    {
        // Both factors are reduced first; e.g. (2, 2, 7) gives 3, since x^2 = x + 1 modulo
        // x^2+x+1.
        int value1inner = mod(value1, polynomialModulo);
        int value2inner = mod(value2, polynomialModulo);
        int value1bitmask;
        int result;
        int polynomialModuloBitCount;
        int tmp;
        
        result = 0;
        if (value2inner != 0) 
        {
            /* otherwise 0 */
            /* determine the bit number of the most significant 1 of the modulo expression P */
            polynomialModuloBitCount = -1;
            for (tmp = polynomialModulo; tmp != 0; tmp >>>= 1) {
                polynomialModuloBitCount++;
            }

            while (value1inner != 0) 
            {
                /* test the lowest bit */
                value1bitmask = (byte) (value1inner & 1);
                if (value1bitmask == 1) {
                    result ^= value2inner;
                }
                value1inner >>>= 1;
                value2inner <<= 1;
                /* reduce modulo P once the shifted multiplier reaches its degree */
                if (value2inner >= (1 << polynomialModuloBitCount)) {
                    // One XOR suffices because value2inner was below 2^degree before the shift.
                    value2inner ^= polynomialModulo;
                }
            } /* main loop */
        }
        return result;

    }
}
