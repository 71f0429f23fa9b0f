/*
 * Mutable holder for a modulus, public and private exponents and a curve value.
 */
package o;

import java.math.BigInteger;

public class RsaKeyParameters {
    public BigInteger modulus;
    public BigInteger privateExponent;
    public BigInteger publicExponent;
    public KeyCurve curve;

    /**
     * The argument order is modulus, public exponent, private exponent, curve, which is not the
     * assignment order below.
     */
    public RsaKeyParameters(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, KeyCurve keyCurve) {
        this.privateExponent = bigInteger3;
        this.modulus = bigInteger;
        this.publicExponent = bigInteger2;
        this.curve = keyCurve;
    }

    /**
     * The curve plays no part in equality or hashing. A null number among the three throws
     * NullPointerException here and in hashCode.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof RsaKeyParameters)) {
            return false;
        }
        RsaKeyParameters rsaKeyParameters = (RsaKeyParameters) obj;
        if (rsaKeyParameters.modulus.equals(this.modulus) && rsaKeyParameters.publicExponent.equals(this.publicExponent) && rsaKeyParameters.privateExponent.equals(this.privateExponent)) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        return (this.modulus.hashCode() ^ this.publicExponent.hashCode()) ^ this.privateExponent.hashCode();
    }
}
