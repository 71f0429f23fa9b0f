/*
 * Single-method test that decides whether any object matches.
 */
package shared;

public interface ObjectPredicate {
    boolean matches(Object value);
}
