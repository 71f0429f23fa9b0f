/*
 * A value source that can also give its value as a double.
 */
package internal;

public interface DoubleSource extends ValueSource {
    double getDouble();
}
