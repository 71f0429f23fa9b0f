/*
 * Supplies one int value; unlike DoubleSource, it does not extend ValueSource.
 */
package internal;

public interface IntSource {
    int getInt();
}
