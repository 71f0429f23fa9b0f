/*
 * Single-method function that maps one double to another.
 */
package o;

public interface DoubleTransform {
    double apply(double d);
}
