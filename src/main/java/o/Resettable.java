/*
 * Declares a single no-argument reset() method that returns nothing.
 */
package o;

public interface Resettable {
    void reset();
}
