/*
 * Describes a binary finite field by its defining polynomial. The constructor decodes the
 * polynomial from four bytes, checks it with a helper, and derives the degree from the highest set
 * bit. Exponentiation folds the base into the result through a helper that takes the polynomial.
 * Membership checks use the degree, while equality, hashing and the text form depend only on
 * degree and polynomial.
 */
package o;

public class GaloisField {
    int degree = 0;
    public int polynomial;

    public GaloisField(byte[] encoded) {
        if (encoded.length != 4) {
            throw new java.lang.IllegalArgumentException("byte array is not an encoded finite field");
        }
        // The field polynomial is stored little-endian.
        this.polynomial = (encoded[3] & 255) << 24;
        this.polynomial |= (encoded[0] & 255) | ((encoded[1] & 255) << 8) | ((encoded[2] & 255) << 16);
        if (!getR2DeviceInfo.extraCallbackWithResult(this.polynomial)) {
            throw new java.lang.IllegalArgumentException("byte array is not an encoded finite field");
        }
        // The degree is the position of the highest set bit.
        int rest = this.polynomial;
        int highestBit = -1;
        while (rest != 0) {
            highestBit++;
            rest >>>= 1;
        }
        this.degree = highestBit;
    }

    public final int pow(int base, int exponent) {
        // The zero-exponent case is tested before the base, so pow(0, 0) returns 1.
        if (exponent == 0) {
            return 1;
        }
        if (base == 0) {
            return 0;
        }
        if (base == 1) {
            return 1;
        }
        // A negative exponent first replaces the base by its power 2^degree − 2, which is the
        // multiplicative inverse in a field of 2^degree elements; the method then continues with
        // the positive exponent.
        if (exponent < 0) {
            base = pow(base, (1 << this.degree) - 2);
            exponent = -exponent;
        }
        int result = 1;
        // Exponent bits are consumed lowest first: a set bit folds the current base into result,
        // and base is combined with itself every round. Exponent 5 (binary 101) folds the base in
        // during the first and third rounds.
        while (exponent != 0) {
            if ((exponent & 1) == 1) {
                result = getR2DeviceInfo.onActivityResized(result, base, this.polynomial);
            }
            base = getR2DeviceInfo.onActivityResized(base, base, this.polynomial);
            exponent >>>= 1;
        }
        return result;
    }

    public java.lang.String toString() {
        java.lang.String str;
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("Finite Field GF(2^");
        stringBuilder.append(this.degree);
        stringBuilder.append(") = GF(2)[X]/<");
        if (this.polynomial == 0) {
            str = "0";
        } else {
            // Terms are listed from x^0 upward, so polynomial 11 prints as 1+x^1+x^3.
            java.lang.String terms = (this.polynomial & 1) == 1 ? "1" : "";
            int rest = this.polynomial >>> 1;
            int power = 1;
            while (rest != 0) {
                if ((rest & 1) == 1) {
                    java.lang.StringBuilder termBuilder = new java.lang.StringBuilder();
                    termBuilder.append(terms);
                    termBuilder.append("+x^");
                    termBuilder.append(power);
                    terms = termBuilder.toString();
                }
                rest >>>= 1;
                power++;
            }
            str = terms;
        }
        stringBuilder.append(str);
        stringBuilder.append("> ");
        return stringBuilder.toString();
    }

    public final boolean isElement(int element) {
        // At degree 31, 1 << 31 overflows to a negative int, so only the sign is checked.
        if (this.degree == 31) {
            return element >= 0;
        } else {
            return element >= 0 && element < 1 << this.degree;
        }
    }

    public int hashCode() {
        return this.polynomial;
    }

    public boolean equals(java.lang.Object obj) {
        if (!(obj == null || !(obj instanceof GaloisField))) {
            GaloisField galoisField = (GaloisField) obj;
            if (this.degree == galoisField.degree && this.polynomial == galoisField.polynomial) {
                return true;
            }
        }
        return false;
    }
}
