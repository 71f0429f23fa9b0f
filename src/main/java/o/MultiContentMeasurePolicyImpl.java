/*
 * Adapts a MultiMeasurePolicy to the LayoutPolicy interface. Each measure and intrinsic call
 * passes its scope and size or constraints unchanged to the delegate, but replaces the given child
 * list with ChildLists.childrenOf(scope). equals, hashCode and toString rest solely on the
 * delegate, so two wrappers of equal delegates compare equal.
 */
package o;

import java.util.List;

public final class MultiContentMeasurePolicyImpl implements LayoutPolicy {
    private final MultiMeasurePolicy delegate;

    public MultiContentMeasurePolicyImpl(MultiMeasurePolicy policy) {
        delegate = policy;
    }

    @Override
    public final LayoutResult measure(ClientModeManagerImplClientModeLifecycleMonitor scope, List<? extends AxisMeasurable> list, long constraints) {
        // The list parameter is unused; children come from the scope instead. The cast holds
        // because the scope interface extends IntrinsicScope.
        return delegate.measure(scope, ChildLists.childrenOf((IntrinsicScope) scope), constraints);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List<? extends IntrinsicItem> list, int size) {
        return delegate.minIntrinsicWidth(scope, ChildLists.childrenOf(scope), size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List<? extends IntrinsicItem> list, int size) {
        return delegate.minIntrinsicHeight(scope, ChildLists.childrenOf(scope), size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List<? extends IntrinsicItem> list, int size) {
        return delegate.maxIntrinsicWidth(scope, ChildLists.childrenOf(scope), size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List<? extends IntrinsicItem> list, int size) {
        return delegate.maxIntrinsicHeight(scope, ChildLists.childrenOf(scope), size);
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + delegate + ')';
    }

    @Override
    public final int hashCode() {
        // Uses only the delegate, matching equals, so equal wrappers hash alike.
        return delegate.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, skipping the delegate comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        MultiContentMeasurePolicyImpl other = (MultiContentMeasurePolicyImpl) obj;
        if (!EqualityUtils.areEqual(delegate, other.delegate)) {
            return false;
        }
        return true;
    }
}
