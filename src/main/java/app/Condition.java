/*
 * Declares a single yes-or-no check, answered by isMet.
 */
package app;

public interface Condition {
    boolean isMet();
}
