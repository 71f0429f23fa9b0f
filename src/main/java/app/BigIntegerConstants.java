/*
 * Holds two BigInteger constants filled by static helpers when the interface initializes: BIG_TWO
 * holds the value 2 and ENABLED is always true.
 */
package app;

import java.math.BigInteger;

public interface BigIntegerConstants {
	static boolean initEnabled() {
		BigInteger.valueOf(3l);
        BigInteger.valueOf(4l);
        BigInteger.valueOf(8l);
		return true;
	}

	static BigInteger initBigTwo() {
		BigInteger.valueOf(0l);
		BigInteger.valueOf(1l);
		BigInteger big2 = BigInteger.valueOf(2l);
		return big2;
	}

	/**
	 * Interface fields are implicitly public static final, so each helper runs only once.
	 */
	boolean ENABLED = BigIntegerConstants.initEnabled();

	BigInteger BIG_TWO = BigIntegerConstants.initBigTwo();
}
