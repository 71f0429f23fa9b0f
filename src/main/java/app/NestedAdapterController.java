/*
 * Coordinates a combined list built from several wrapped adapters laid end to end in the order of
 * wrappers. Child notifications arrive with local positions; they are shifted by the item counts
 * of all earlier wrappers and forwarded to the combined adapter's onActivityResized_4 object.
 * findWrapperPosition maps a global position back to a wrapper and local index. The state
 * restoration policy is recomputed from every child's policy, and the view-type and stable-id
 * lookups are picked once from the config.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

class NestedAdapterController implements AdapterWrapper.Callback {
    final CombinedAdapter adapter;
    final StableIdLookup stableIdLookup;
    /**
     * Held through weak references, so this list does not by itself keep the views alive.
     */
    List<WeakReference<RecyclerView>> attachedRecyclerViews = new ArrayList();
    /**
     * The order here is the order of sections in the combined list; countItemsBefore and
     * findWrapperPosition both depend on it.
     */
    List<AdapterWrapper> wrappers = new ArrayList();
    final CombinedAdapter.Config.StableIdMode stableIdMode;
    final ViewTypeLookup viewTypeLookup;
    /**
     * Keyed by object identity, so a holder maps to the wrapper that bound it even if equals is
     * overridden.
     */
    final IdentityHashMap<RecyclerView.ViewHolder, AdapterWrapper> binderLookup = new IdentityHashMap<>();
    /**
     * A single result object handed out by findWrapperPosition while it is free, which saves an
     * allocation per lookup.
     */
    WrapperPosition reusablePosition = new WrapperPosition();

    static class WrapperPosition {
        int localPosition;
        AdapterWrapper wrapper;
        boolean inUse;
    }

    /**
     * An unrecognised stable id mode, null included, falls through every comparison and throws.
     */
    NestedAdapterController(CombinedAdapter combinedAdapter, CombinedAdapter.Config config) {
        this.adapter = combinedAdapter;
        if (config.isolateViewTypes) {
            this.viewTypeLookup = new ViewTypeLookup.Isolated();
        } else {
            this.viewTypeLookup = new ViewTypeLookup.Shared();
        }
        this.stableIdMode = config.stableIdMode;
        if (config.stableIdMode == CombinedAdapter.Config.StableIdMode.NO_STABLE_IDS) {
            this.stableIdLookup = new StableIdLookup.None();
        } else if (config.stableIdMode == CombinedAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS) {
            this.stableIdLookup = new StableIdLookup.Isolated();
        } else if (config.stableIdMode == CombinedAdapter.Config.StableIdMode.SHARED_STABLE_IDS) {
            this.stableIdLookup = new StableIdLookup.Shared();
        } else {
            throw new IllegalArgumentException("unknown stable id mode");
        }
    }

    /**
     * Sums the counts of wrappers ahead of the given one: with counts 3, 5 and 2, the third
     * wrapper gets 8. A wrapper not in the list gets the full total.
     */
    final int countItemsBefore(AdapterWrapper adapterWrapper) {
        int i = 0;
        for (AdapterWrapper wrapper : this.wrappers) {
            if (wrapper == adapterWrapper) {
                break;
            }
            i += wrapper.itemCount;
        }
        return i;
    }

    @Override
    public final void onChanged() {
        // Counts may have changed, so a PREVENT_WHEN_EMPTY child can flip the overall policy. The
        // new policy is pushed only when it differs from the adapter's current value.
        this.adapter.onActivityResized_4.extraCallback();
        RecyclerView.Adapter.StateRestorationPolicy policy = computeStateRestorationPolicy();
        if (policy != this.adapter.extraCallbackWithResult_4) {
            this.adapter.updateStateRestorationPolicy(policy);
        }
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        RecyclerView.Adapter.StateRestorationPolicy policy = computeStateRestorationPolicy();
        if (policy != this.adapter.extraCallbackWithResult_4) {
            this.adapter.updateStateRestorationPolicy(policy);
        }
    }

    @Override
    public final void onItemRangeInserted(AdapterWrapper adapterWrapper, int i, int i2) {
        // Each range callback converts the local start into a global one; counts and payloads pass
        // through unchanged.
        this.adapter.onActivityResized_4.ICustomTabsCallback(countItemsBefore(adapterWrapper) + i, i2);
    }

    @Override
    public final void onItemRangeChanged(AdapterWrapper adapterWrapper, int i, int i2, Object obj) {
        this.adapter.onActivityResized_4.onActivityLayout(countItemsBefore(adapterWrapper) + i, i2, obj);
    }

    @Override
    public final void onItemRangeRemoved(AdapterWrapper adapterWrapper, int i, int i2) {
        this.adapter.onActivityResized_4.onActivityResized(countItemsBefore(adapterWrapper) + i, i2);
    }

    @Override
    public final void onItemMoved(AdapterWrapper adapterWrapper, int i, int i2) {
        // Both ends are shifted by the same offset, since a move stays inside one wrapper.
        this.adapter.onActivityResized_4.extraCallbackWithResult(countItemsBefore(adapterWrapper) + i, countItemsBefore(adapterWrapper) + i2);
    }

    /**
     * Any child with PREVENT, or with PREVENT_WHEN_EMPTY while it holds zero items, blocks
     * restoration for the whole list; otherwise the result is ALLOW.
     */
    final RecyclerView.Adapter.StateRestorationPolicy computeStateRestorationPolicy() {
        for (AdapterWrapper wrapper : this.wrappers) {
            if (wrapper.adapter.extraCallbackWithResult_4 == RecyclerView.Adapter.StateRestorationPolicy.PREVENT) {
                return RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
            }
            if (wrapper.adapter.extraCallbackWithResult_4 == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY && wrapper.itemCount == 0) {
                return RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
            }
        }
        return RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
    }

    /**
     * Walks the wrappers, subtracting their counts: with counts 3 and 5, position 4 gives the
     * second wrapper at local position 1. Positions at or past the total find nothing and throw.
     */
    final WrapperPosition findWrapperPosition(int i) {
        WrapperPosition position;
        // Nothing in this class clears inUse, so once the shared instance is taken, later calls
        // here allocate a new object until the flag is cleared.
        if (this.reusablePosition.inUse) {
            position = new WrapperPosition();
        } else {
            this.reusablePosition.inUse = true;
            position = this.reusablePosition;
        }
        Iterator<AdapterWrapper> it = this.wrappers.iterator();
        int i2 = i;
        while (it.hasNext()) {
            AdapterWrapper next = it.next();
            if (next.itemCount > i2) {
                position.wrapper = next;
                position.localPosition = i2;
                break;
            }
            i2 -= next.itemCount;
        }
        if (position.wrapper == null) {
            StringBuilder sb = new StringBuilder("Cannot find wrapper for ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
        return position;
    }

    /**
     * Returns the wrapper recorded for this holder, or throws IllegalStateException when none was
     * recorded.
     */
    final AdapterWrapper getWrapper(RecyclerView.ViewHolder viewHolder) {
        AdapterWrapper adapterWrapper = this.binderLookup.get(viewHolder);
        if (adapterWrapper != null) {
            return adapterWrapper;
        }
        StringBuilder sb = new StringBuilder("Cannot find wrapper for ");
        sb.append(viewHolder);
        sb.append(", seems like it is not bound by this adapter: ");
        sb.append(this);
        throw new IllegalStateException(sb.toString());
    }
}
