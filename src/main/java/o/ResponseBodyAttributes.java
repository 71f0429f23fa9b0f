/*
 * A two-argument callback that takes a pair of values and returns nothing.
 */
package o;

public interface ResponseBodyAttributes<T, U> {
    void accept(T first, U second);

}
