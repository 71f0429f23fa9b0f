/*
 * Declares matches to test an F and resolve to return handlers for it.
 */
package o;

public abstract class WindowMatcher<F> {
    public abstract boolean matches(F f);

    public abstract TypedHandler<UnitValue>[] resolve(F f);
}
