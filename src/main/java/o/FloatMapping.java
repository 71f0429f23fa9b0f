/*
 * Declares a pair of float conversions, forward and backward, over single values.
 */
package o;

public interface FloatMapping {
    float backward(float f);

    float forward(float f);
}
