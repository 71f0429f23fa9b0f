/*
 * A single-method interface that reports whether some condition currently holds.
 */
package app;

public interface BooleanCondition {

    public boolean isMet();
}
