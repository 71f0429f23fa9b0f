/*
 * Converts a value of type F into a value of type T.
 */
package o;

public interface Transformer<F, T> {
    T transform(F from);
}
