/*
 * Holds a real and an imaginary double with value equality. Equals and hashCode both go by the raw
 * bit patterns of the two doubles, so they agree with each other even for NaN and signed zero.
 */
package app;

public final class ComplexNumber {
    double real;
    double imaginary;

    public ComplexNumber(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override
    public final int hashCode() {
        long realBits = Double.doubleToLongBits(this.real);
        long imaginaryBits = Double.doubleToLongBits(this.imaginary);
        // The result is 31 times the real part's hash plus the imaginary part's hash, so swapping
        // the two parts usually changes the hash.
        return ((Long) realBits).hashCode() * 31 + ((Long) imaginaryBits).hashCode();
    }

    @Override
    public final String toString() {
        return "ComplexDouble(_real=" + this.real + ", _imaginary=" + this.imaginary + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexNumber)) {
            return false;
        }
        ComplexNumber number = (ComplexNumber) other;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // the bit-based hashCode.
        if (Double.compare(this.real, number.real) != 0) {
            return false;
        }
        return Double.compare(this.imaginary, number.imaginary) == 0;
    }

}
