/*
 * Supplies a primary and a secondary color holder from a flag and a state cache.
 */
package o;

public interface ChildFocusFinder
{

    public abstract ValueHolder<ColorValue> findPrimary(boolean flag, StateCache globalstate);

    public abstract ValueHolder<ColorValue> findSecondary(boolean flag, StateCache globalstate);
}
