/*
 * Contract with two operations: reading the HeldValue through getValue, and clear.
 */
package common;

public interface ValueHolder {
    HeldValue getValue();

    void clear();
}
