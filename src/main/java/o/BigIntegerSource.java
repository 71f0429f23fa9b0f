/*
 * Supplies one value both as a BigInteger and as an int.
 */
package o;

import java.math.BigInteger;

public interface BigIntegerSource {
    BigInteger bigValue();

    int intValue();
}
