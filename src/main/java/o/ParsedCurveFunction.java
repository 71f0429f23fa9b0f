/*
 * Implements an easing curve from a text definition holding two numeric parameters, a coefficient
 * and a threshold, whose value and derivative are each split into two rational pieces at the
 * threshold.
 */
package o;

public class ParsedCurveFunction extends EasingCurve {
    private double coefficient;
    private double threshold;

    // Reads the first two comma-separated parameters after '(' in the definition.
    ParsedCurveFunction(String str) {
        this.definition = str;
        // 40 and 44 are the codes of '(' and ','; for "f(2, 0.5, x)" coefficient is 2 and
        // threshold 0.5, and a missing comma after the second parameter makes substring throw.
        int indexOf = str.indexOf(40);
        int indexOf2 = str.indexOf(44, indexOf);
        this.coefficient = Double.parseDouble(str.substring(indexOf + 1, indexOf2).trim());
        int i = indexOf2 + 1;
        this.threshold = Double.parseDouble(str.substring(i, str.indexOf(44, i)).trim());
    }

    @Override
    public final double value(double d) {
        double d5 = this.threshold;
        if (d < d5) {
            // At d = 0 this is 0, and at d = threshold it returns the threshold itself.
            return d5 * d / (d + this.coefficient * (d5 - d));
        }
        return (1.0d - d5) * (d - 1.0d) / (1.0d - d - this.coefficient * (d5 - d));
    }

    @Override
    public final double derivative(double d) {
        double d5 = this.threshold;
        if (d < d5) {
            double d4 = this.coefficient;
            double d2 = (d5 - d) * d4 + d;
            return d4 * d5 * d5 / (d2 * d2);
        }
        double d4 = this.coefficient;
        double d2 = d5 - 1.0d;
        double d3 = -d4 * (d5 - d) - d + 1.0d;
        return d2 * d4 * d2 / (d3 * d3);
    }
}
