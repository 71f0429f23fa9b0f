/*
 * Node host contract that also reports focus and attachment state.
 */
package o;

public interface FocusableNode
extends NodeHost {
    public boolean isFocused();

    public boolean isAttached();
}
