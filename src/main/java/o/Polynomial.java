/*
 * Represents a polynomial in Y whose int coefficients are tied to a setDeviceType field object.
 * The array constructor copies its input, trims trailing zero coefficients and sets the degree to
 * the index of the highest nonzero coefficient, or -1 for the zero polynomial. The degree
 * constructor builds the monomial Y^degree. equals compares field, degree and trimmed
 * coefficients, add combines two coefficient arrays with XOR, and toString prints each coefficient
 * as a bit string whose width comes from the field.
 */
package o;

public class Polynomial {
    public setDeviceType field;
    private int degree;
    public int[] coefficients;

    /**
     * The input array is never kept: every branch copies into a new array, so later changes to
     * values do not affect this polynomial. For example, {3, 0, 0} stops the scan at length 0 and
     * stores {3}. Both {0, 0} and an empty array give length -1 and store {0}.
     */
    public Polynomial(setDeviceType type, int[] values) {
        this.field = type;
        // Drop trailing zero coefficients
        int length = values.length - 1;
        while (length >= 0 && values[length] == 0) {
            length--;
        }
        if (length == -1) {
            this.coefficients = new int[1];
        } else if (values.length == length + 1) {
            this.coefficients = new int[values.length];
            System.arraycopy(values, 0, this.coefficients, 0, values.length);
        } else {
            this.coefficients = new int[length + 1];
            System.arraycopy(values, 0, this.coefficients, 0, length + 1);
        }
        int index = this.coefficients.length;
        // Scans down from the last index to the highest nonzero coefficient. For {3} this sets
        // degree 0; for the all-zero {0} it steps from 0 to -1, so the zero polynomial ends with
        // degree -1.
        do {
            index--;
            this.degree = index;
        } while (this.degree >= 0 && this.coefficients[this.degree] == 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Polynomial)) {
            return false;
        }
        Polynomial polynomial = (Polynomial) obj;
        // The field and degree are checked first. The coefficient arrays are then compared only up
        // to their highest nonzero entry, so trailing zeros in either array do not change the
        // result.
        if (this.field.equals(polynomial.field) && this.degree == polynomial.degree) {
            int[] own = this.coefficients;
            int[] other = polynomial.coefficients;
            int i = 0;
            int length = own.length - 1;
            while (length >= 0 && own[length] == 0) {
                length--;
            }
            int otherLength = other.length - 1;
            while (otherLength >= 0 && other[otherLength] == 0) {
                otherLength--;
            }
            if (length != otherLength) {
                return false;
            }
            while (i <= length) {
                if (own[i] != other[i]) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on the two arrays, not on this object, and returns a new array as long as the longer
     * input; neither input is modified. The longer input is copied, and entries present in both
     * are XORed. For example, {1, 2} and {3} give {2, 2}. Trailing zeros in the result are not
     * trimmed.
     */
    public final int[] add(int[] first, int[] second) {
        if (first.length < second.length) {
            int[] result = new int[second.length];
            System.arraycopy(second, 0, result, 0, second.length);
            second = first;
            first = result;
        } else {
            int[] result = new int[first.length];
            System.arraycopy(first, 0, result, 0, first.length);
            first = result;
        }
        for (int index = second.length - 1; index >= 0; index--) {
            first[index] = first[index] ^ second[index];
        }
        return first;
    }

    @Override
    public String toString() {
        String str = " Polynomial over " + this.field.toString() + ": \n";
        for (int i = 0; i < this.coefficients.length; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            setDeviceType type = this.field;
            int value = this.coefficients[i];
            // Binary form of the coefficient, most significant bit first
            String bits = "";
            // type.onActivityResized sets how many low bits are printed, and higher bits are
            // dropped; with width 4, the coefficient 5 prints as 0101. Each term then gets "Y^",
            // its index and "+", and a ";" closes the whole string.
            for (int bit = 0; bit < type.onActivityResized; bit++) {
                bits = (((byte) value & 1) == 0 ? "0" : "1") + bits;
                value >>>= 1;
            }
            sb.append(bits);
            sb.append("Y^");
            sb.append(i);
            sb.append("+");
            str = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str);
        sb2.append(";");
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        // Starts from the field's hash and folds in every stored coefficient in index order with
        // multiplier 31.
        int hashCode = this.field.hashCode();
        for (int i = 0; i < this.coefficients.length; i++) {
            hashCode = (hashCode * 31) + this.coefficients[i];
        }
        return hashCode;
    }

    /**
     * Builds Y^degree with coefficient 1; for degree 2 the array is {0, 0, 1}. A negative degree
     * makes the array allocation throw.
     */
    public Polynomial(setDeviceType type, int degree) {
        this.field = type;
        this.degree = degree;
        this.coefficients = new int[degree + 1];
        this.coefficients[degree] = 1;
    }
}
