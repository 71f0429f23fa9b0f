/*
 * Sampler that stores a ratio and a threshold, which is the ratio times SamplingBounds.upperBound
 * with the fraction dropped; isSampled compares a value derived from the context id against that
 * threshold.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;

public class PrecisionValue implements Sampler {
    private static final BigInteger MODULUS = new BigInteger("2").pow(64);
    private static final BigInteger ONES_MASK = new BigInteger("1111111111111111111");
    private static final BigDecimal SCALE = new BigDecimal(SamplingBounds.upperBound);
    private final BigInteger scaledValue;
    private final double value;

    @Override // o.Sampler
    public final double getRatio() {
        return this.value;
    }

    public PrecisionValue(double d) {
        this.value = d;
        this.scaledValue = new BigDecimal(d).multiply(SCALE).toBigInteger();
    }

    @Override // o.Sampler
    public final boolean isSampled(SamplingInput samplingInput) {
        // A ratio of 1 always samples and 0 never does; otherwise the id times a fixed multiplier,
        // reduced modulo 2^64, must be below the threshold.
        return this.value == 1.0d || (this.value != 0.0d && samplingInput.context.id.multiply(ONES_MASK).mod(MODULUS).compareTo(this.scaledValue) < 0);
    }
}
