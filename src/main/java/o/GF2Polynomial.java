/*
 * A polynomial in Y whose coefficients are elements of a binary extension field. Index i of
 * coefficients holds the factor of Y^i, and degree is kept as the index of the highest non-zero
 * coefficient, or -1 when all are zero. Construction comes from a little-endian byte encoding, an
 * int array, a copy, or a monomial Y^d. Scalar multiplication goes through GaloisMath.multiply
 * with the field's reduction polynomial, and addition XORs coefficients.
 */
package o;

public class GF2Polynomial {
    GaloisField field;
    int[] coefficients;
    /**
     * Set by trimDegree; the coefficient array itself may be longer than degree + 1.
     */
    int degree;

    public GF2Polynomial(GaloisField galoisField, byte[] encoded) {
        this.field = galoisField;
        int bits = 8;
        int bytesPerElement = 1;
        // bytesPerElement is the field degree rounded up to whole bytes: for degree 13 the loop
        // runs once, giving 2 bytes and 16 bits.
        while (galoisField.degree > bits) {
            bytesPerElement++;
            bits += 8;
        }
        // The encoding must split into whole elements: with 2 bytes per element, an odd length is
        // rejected.
        if (encoded.length % bytesPerElement != 0) {
            throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
        }
        this.coefficients = new int[(encoded.length / bytesPerElement)];
        int offset = 0;
        int index = 0;
        int[] values;
        while (true) {
            values = this.coefficients;
            if (index >= values.length) {
                break;
            }
            // Each coefficient is stored little-endian in bytesPerElement bytes.
            for (int shift = 0; shift < bits; shift += 8) {
                // Example with 2 bytes per element: bytes 0x05, 0x01 give 5 | (1 << 8) = 261,
                // which must then pass isElement.
                this.coefficients[index] ^= (encoded[offset] & 255) << shift;
                offset++;
            }
            if (this.field.isElement(this.coefficients[index])) {
                index++;
            } else {
                throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
            }
        }
        // Only a single-coefficient encoding may end in zero, so a multi-coefficient encoding must
        // carry a non-zero top coefficient.
        if (values.length != 1 && values[values.length - 1] == 0) {
            throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
        }
        trimDegree();
    }

    public GF2Polynomial(GaloisField galoisField, int[] values) {
        int i;
        int[] trimmed;
        this.field = galoisField;
        // Scans down to the last non-zero entry; i ends at -1 when every entry is zero or the
        // array is empty.
        for (i = values.length - 1; i >= 0 && values[i] == 0; i--) {
        }
        // Example: {3, 0, 0} gives i = 0 and stores {3}; all zeros store {0}. Each branch copies,
        // so the caller's array is never kept.
        if (i == -1) {
            trimmed = new int[1];
        } else if (values.length == i + 1) {
            trimmed = new int[values.length];
            System.arraycopy(values, 0, trimmed, 0, values.length);
        } else {
            int[] prefix = new int[(i + 1)];
            System.arraycopy(values, 0, prefix, 0, i + 1);
            trimmed = prefix;
        }
        this.coefficients = trimmed;
        trimDegree();
    }

    public GF2Polynomial(GF2Polynomial other) {
        this.field = other.field;
        // Degree is copied rather than recomputed, and the array keeps the source's length,
        // trailing zeros included.
        this.degree = other.degree;
        int[] copy = new int[other.coefficients.length];
        this.coefficients = copy;
        System.arraycopy(other.coefficients, 0, copy, 0, copy.length);
    }

    static int leadingCoefficient(int[] values) {
        int i;
        for (i = values.length - 1; i >= 0 && values[i] == 0; i--) {
        }
        // Returns the highest non-zero coefficient, or 0 for an all-zero array.
        return i == -1 ? 0 : values[i];
    }

    final int[] multiply(int[] values, int element) {
        int last;
        for (last = values.length - 1; last >= 0 && values[last] == 0; last--) {
        }
        // Zero input or a zero scalar yields {0}. A scalar of 1 returns a full-length copy that
        // keeps any trailing zeros; otherwise the product is sized to the last non-zero index plus
        // one.
        if (last != -1 && element != 0) {
            if (element == 1) {
                int[] copy = new int[values.length];
                System.arraycopy(values, 0, copy, 0, values.length);
                return copy;
            }
            int[] product = new int[last + 1];
            for (; last >= 0; last--) {
                GaloisField galoisField = this.field;
                product[last] = GaloisMath.multiply(values[last], element, galoisField.fieldPolynomial);
            }
            return product;
        }
        return new int[1];
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GF2Polynomial)) {
            return false;
        }
        GF2Polynomial other = (GF2Polynomial) obj;
        // Field and degree must match first; the coefficient loop then ignores trailing zeros on
        // either side.
        if (!this.field.equals(other.field) || this.degree != other.degree) {
            return false;
        }
        int[] values = this.coefficients;
        int[] otherValues = other.coefficients;
        int length = values.length - 1;
        while (length >= 0 && values[length] == 0) {
            length--;
        }
        int otherLength = otherValues.length - 1;
        while (otherLength >= 0 && otherValues[otherLength] == 0) {
            otherLength--;
        }
        if (length != otherLength) {
            return false;
        }
        for (int i = 0; i <= length; i++) {
            if (values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    // Horner evaluation at x.
    public final int evaluate(int x) {
        // Example with degree 2: ((c2·x) ^ c1)·x ^ c0, using field multiplication and XOR as
        // addition; degree 0 returns c0 directly.
        int result = this.coefficients[this.degree];
        for (int i = this.degree - 1; i >= 0; i--) {
            result = GaloisMath.multiply(result, x, this.field.fieldPolynomial) ^ this.coefficients[i];
        }
        return result;
    }

    /**
     * Mirrors the byte constructor: each stored coefficient, trailing zeros included, becomes
     * bytesPerElement little-endian bytes.
     */
    public final byte[] toByteArray() {
        int bits = 8;
        int bytesPerElement = 1;
        while (this.field.degree > bits) {
            bytesPerElement++;
            bits += 8;
        }
        byte[] encoded = new byte[(this.coefficients.length * bytesPerElement)];
        int offset = 0;
        for (int i = 0; i < this.coefficients.length; i++) {
            for (int shift = 0; shift < bits; shift += 8) {
                encoded[offset] = (byte) (this.coefficients[i] >>> shift);
                offset++;
            }
        }
        return encoded;
    }

    @Override
    public String toString() {
        String text = new StringBuilder(" Polynomial over ").append(this.field.toString()).append(": \n").toString();
        for (int i = 0; i < this.coefficients.length; i++) {
            StringBuilder builder = new StringBuilder().append(text);
            GaloisField galoisField = this.field;
            int value = this.coefficients[i];
            String bitString = "";
            // Builds field-degree bits with the most significant bit first: degree 3 and value 5
            // give "1", then "01", then "101".
            for (int bit = 0; bit < galoisField.degree; bit++) {
                bitString = new StringBuilder().append(((byte) value & 1) == 0 ? new StringBuilder("0") : new StringBuilder("1")).append(bitString).toString();
                value >>>= 1;
            }
            text = builder.append(bitString).append("Y^").append(i).append("+").toString();
        }
        return new StringBuilder().append(text).append(";").toString();
    }

    public final GF2Polynomial multiply(int element) {
        // Returns a new polynomial, whose int[] constructor trims trailing zeros; a value outside
        // the field throws ArithmeticException.
        if (this.field.isElement(element)) {
            return new GF2Polynomial(this.field, multiply(this.coefficients, element));
        }
        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
    }

    public final void multiplyInPlace(int element) {
        if (this.field.isElement(element)) {
            // The array is replaced, so degree has to be recomputed to stay consistent.
            this.coefficients = multiply(this.coefficients, element);
            trimDegree();
            return;
        }
        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
    }

    @Override
    public int hashCode() {
        int hashCode = this.field.hashCode();
        int i = 0;
        while (true) {
            int[] values = this.coefficients;
            if (i >= values.length) {
                return hashCode;
            }
            // Hashes the field together with every stored coefficient in order, using the 31
            // multiplier.
            hashCode = (hashCode * 31) + values[i];
            i++;
        }
    }

    final void trimDegree() {
        int length = this.coefficients.length;
        // Example: {4, 0} sets degree 1, sees 0, then sets degree 0 and stops at 4; all zeros end
        // at -1. The array is never shortened.
        do {
            length--;
            this.degree = length;
        } while (length >= 0 && this.coefficients[length] == 0);
    }

    public GF2Polynomial(GaloisField galoisField, int degree) {
        this.field = galoisField;
        this.degree = degree;
        this.coefficients = new int[(degree + 1)];
        // Builds Y^degree with coefficient 1 and zeros below it.
        this.coefficients[this.degree] = 1;
    }

    final int[] add(int[] left, int[] right) {
        int[] sum;
        // The result starts as a copy of the longer operand, so its length is the larger of the
        // two.
        if (left.length < right.length) {
            sum = new int[right.length];
            System.arraycopy(right, 0, sum, 0, right.length);
        } else {
            sum = new int[left.length];
            System.arraycopy(left, 0, sum, 0, left.length);
            // left now holds the shorter operand
            left = right;
        }
        // XOR is addition in characteristic 2: {1, 2} + {3} gives {2, 2}. The result is not
        // trimmed, so {1, 2} + {0, 2} returns {1, 0}.
        for (int i = left.length - 1; i >= 0; i--) {
            sum[i] = sum[i] ^ left[i];
        }
        return sum;
    }
}
