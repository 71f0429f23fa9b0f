/*
 * Declares two boolean status checks, isEnabled and isActive, for implementers.
 */
package o;

public interface BooleanChecker<R> {
    boolean isEnabled();

    boolean isActive();
}
