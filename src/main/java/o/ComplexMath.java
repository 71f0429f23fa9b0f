/*
 * Square root of a real number: -4 gives imaginary 2, 9 gives real 3.
 */
package o;

import app.ComplexNumber;

public final class ComplexMath {
    public static final ComplexNumber sqrt(double value) {
        return value < 0.0d ? new ComplexNumber(0.0d, Math.sqrt(Math.abs(value))) : new ComplexNumber(Math.sqrt(value), 0.0d);
    }
}
