/*
 * Holds group parameters (subgroup order, generator, prime, required bit count and validation
 * info). At construction it rejects a required bit count larger than the subgroup order's bit
 * length unless an override property is set. Equality and hashing use only the prime, subgroup
 * order and generator.
 */
package o;

import java.math.BigInteger;

public class DhDomainParams {
    private BigInteger subgroupOrder;
    private BigInteger generator;
    private BigInteger prime;
    private int requiredBits;
    private DhValidationParams seedInfo;
    private int counter;
    private BigInteger seed;

    public boolean equals(Object o) {
        if (!(o instanceof DhDomainParams)) {
            return false;
        }
        DhDomainParams params = (DhDomainParams) o;
        // A null prime matches only another null prime; in both cases the subgroup order and
        // generator are compared afterwards.
        if (this.prime != null) {
            if (!this.prime.equals(params.prime)) {
                return false;
            }
        } else {
            if (params.prime != null) {
                return false;
            }
        }
        return params.subgroupOrder.equals(this.subgroupOrder) && params.generator.equals(this.generator);
    }

    public int hashCode() {
        int dh = this.generator.hashCode() ^ this.subgroupOrder.hashCode();
        if (this.prime != null) {
            dh ^= this.prime.hashCode();
        }
        return dh;
    }

    public DhDomainParams(BigInteger subgroupOrder, BigInteger generator, BigInteger prime, int requiredBits, DhValidationParams seedInfo) {
        // Example: requiredBits 256 with a 160-bit subgroupOrder throws unless the named property
        // is set, while 160 or less passes.
        if (requiredBits > subgroupOrder.bitLength() && !OverrideProperties.isSet("org.bouncycastle.dh.allow_unsafe_p_value")) {
            throw new IllegalArgumentException("unsafe p value so small specific l required");
        }
        this.subgroupOrder = subgroupOrder;
        this.generator = generator;
        this.prime = prime;
        this.requiredBits = requiredBits;
        this.counter = 0;
        this.seed = null;
        this.seedInfo = seedInfo;
    }
}
