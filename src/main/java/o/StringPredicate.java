/*
 * A single-method test that reports whether a given String is valid.
 */
package o;

public interface StringPredicate {

    boolean isValid(String value);
}
