/*
 * Single-method predicate that decides whether a value passes a test.
 */
package common;

public interface Condition<T> {
    boolean test(T t);
}
