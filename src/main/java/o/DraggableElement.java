/*
 * Wraps a mutable value of type entryRemoved, held in a delegate built at construction, and
 * exposes its four edges as the int results of the AlignmentLineOffsetDpElement methods. Every
 * read goes through the delegate. A value stored later through the setter is therefore seen by
 * each accessor, by equals and by toString. hashCode uses only name and does not change when the
 * value does.
 */
package o;

public final class DraggableElement implements AlignmentLineOffsetDpElement {
    private final String name;
    private final internalPathIteratorSize delegate;

    public DraggableElement(entryRemoved values, String name) {
        this.name = name;
        findInterceptingOnItemTouchListener policy = findInterceptingOnItemTouchListener.INSTANCE;
        getGroupOfPlatformPermission.extraCallbackWithResult(policy, "");
        // The delegate is created once from the initial values and the shared policy instance.
        // Later values are stored through it rather than replacing it.
        this.delegate = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(values, (consumeFlingInStretch) policy);
    }

    public final entryRemoved ICustomTabsCallback() {
        return (entryRemoved) ((findNextViewToFocus) this.delegate).ICustomTabsCallback();
    }

    public final void ICustomTabsCallback(entryRemoved values) {
        this.delegate.extraCallbackWithResult(values);
    }

    /**
     * This override and the other three ignore their scale and direction arguments. Each returns
     * one edge of the current value, matching the left, top, right and bottom labels in toString.
     */
    @Override
    public final int onActivityResized(setMasked scale, setWidth direction) {
        return ICustomTabsCallback().extraCallbackWithResult();
    }

    @Override
    public final int onActivityLayout(setMasked scale) {
        return ICustomTabsCallback().onActivityLayout();
    }

    @Override
    public final int ICustomTabsCallback(setMasked scale, setWidth direction) {
        return ICustomTabsCallback().onActivityResized();
    }

    @Override
    public final int extraCallbackWithResult(setMasked scale) {
        return ICustomTabsCallback().extraCallback();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DraggableElement)) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized((Object) ICustomTabsCallback(), (Object) ((DraggableElement) obj).ICustomTabsCallback());
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.name).append("(left=").append(ICustomTabsCallback().extraCallbackWithResult()).append(", top=").append(ICustomTabsCallback().onActivityLayout()).append(", right=").append(ICustomTabsCallback().onActivityResized()).append(", bottom=").append(ICustomTabsCallback().extraCallback()).append(')').toString();
    }
}
