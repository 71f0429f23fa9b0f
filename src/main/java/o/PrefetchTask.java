/*
 * Runs prefetch passes for a set of registered RecyclerViews. scheduleFor stores each view's
 * scroll deltas in its PrefetchRegistry and posts this task at most once until the pending run
 * ends. run asks each visible view's layout manager to fill its registry with positions and pixel
 * distances, turns them into sorted PrefetchTarget objects, and fetches view holders through the
 * recycler against a deadline built from drawing time and frameTimeNs. A holder carrying a nested
 * RecyclerView gets a second, nested collection and prefetch pass.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class PrefetchTask implements Runnable {

    public static final ThreadLocal<PrefetchTask> threadTask = new ThreadLocal<>();

    private static Comparator<PrefetchTarget> targetComparator = new Comparator<PrefetchTarget>() {
        @Override
        public int compare(PrefetchTarget lhs, PrefetchTarget rhs) {
            // Targets without a view sort after all others: a null lhs against a set rhs gives 1 -
            // 0 = 1, placing lhs later. run relies on this to stop at the first null view.
            int cmp = (lhs.view == null ? 1 : 0) - (rhs.view == null ? 1 : 0);
            if (cmp != 0) {
                return cmp;
            }
            cmp = (rhs.immediate ? 1 : 0) - (lhs.immediate ? 1 : 0);
            if (cmp != 0) {
                return cmp;
            }

            // absDistance is compared in reverse, so a view scrolling by 40 sorts before one
            // scrolling by 10; pixelDistance on the next check is ascending.
            cmp = rhs.absDistance - lhs.absDistance;
            if (cmp != 0) {
                return cmp;
            }

            cmp = lhs.pixelDistance - rhs.pixelDistance;
            if (cmp != 0) {
                return cmp;
            }

            return 0;
        }
    };
    /**
     * Added to the drawing time in run to form the deadline; nothing in this class assigns it.
     */
    public long frameTimeNs;

    /**
     * Zero means no run is pending: scheduleFor posts only while it is zero, and run clears it in
     * its finally block so the next scroll can post again.
     */
    private long postedTimeNs;
    /**
     * run scans all of these but collects and prefetches only for views whose window is visible.
     */
    public ArrayList<RecyclerView> views = new ArrayList<>();

    /**
     * Reused between runs; each processed entry is cleared, so unused objects keep a null view and
     * sort to the end.
     */
    private ArrayList<PrefetchTarget> targets = new ArrayList<>();

    /**
     * A position to prefetch in a view, together with the values used to order it.
     */
    static class PrefetchTarget {
        public boolean immediate; // true if the pixel distance is within the view's scroll delta

        /**
         * Holds the view's scroll velocity, |dx| + |dy|, the same for every target from that view.
         */
        public int absDistance;
        public int pixelDistance;

        public RecyclerView view;
        public int position;

    }

    /**
     * Positions and pixel distances that a layout manager offers for prefetching.
     */
    public static class PrefetchRegistry implements RecyclerView.onMinimized.onActivityResized {
        /**
         * Scroll deltas from the latest scheduleFor call; run sums their absolute values to decide
         * which targets are immediate.
         */
        int dx;

        int dy;
        /**
         * Number of position and distance pairs stored, not the number of ints used in entries.
         */
        public int count;
        /**
         * Flat pairs: entries[2i] is a layout position and entries[2i + 1] its pixel distance, for
         * i below count; readers never look past count pairs.
         */
        public int[] entries;

        /**
         * Collects the positions to prefetch for the given view.
         *
         * @param parent RecyclerView to collect prefetch requests from
         * @param nested true when collecting for a view nested in a prefetched item
         */
        final void collectPrefetchPositions(RecyclerView parent, boolean nested) {
            count = 0;
            if (entries != null) {
                Arrays.fill(entries, -1);
            }

            final RecyclerView.onMinimized layout = parent.mLayout;
            // Collection needs an adapter, a layout manager and its getInterfaceDescriptor flag;
            // otherwise count stays 0.
            if (parent.mAdapter != null
                    && layout != null
                    && layout.getInterfaceDescriptor) {
                if (nested) {
                    // Nested views only collect while no adapter updates are pending
                    if (parent.mAdapterHelper.ICustomTabsCallback.size() <= 0) {
                        layout.extraCallbackWithResult(parent.mAdapter.ICustomTabsCallback(), this);
                    }
                } else {
                    // Top-level collection passes the stored deltas and view state, and is skipped
                    // while adapter updates are pending, leaving count at 0.
                    if (!parent.hasPendingAdapterUpdates()) {
                        layout.ICustomTabsCallback(dx, dy, parent.mState, this);
                    }
                }

                // Only a count above the maximum stored on the layout updates it, records whether
                // this pass was nested and calls the recycler's extraCallback; equal or smaller
                // counts change nothing.
                if (count > layout.asInterface) {
                    layout.asInterface = count;
                    layout.onTransact = nested;
                    parent.mRecycler.extraCallback();
                }
            }
        }

        @Override
        public final void ICustomTabsCallback(int layoutPosition, int pixelDistance) {
            // Negative input is rejected before anything is stored, so count grows only for valid
            // pairs.
            if (layoutPosition < 0) {
                throw new IllegalArgumentException("Layout positions must be non-negative");
            }

            if (pixelDistance < 0) {
                throw new IllegalArgumentException("Pixel distance must be non-negative");
            }

            // Pair number count starts at index count * 2; with count 2 that is index 4, which
            // grows the initial 4-int array to 8.
            final int storagePosition = count * 2;
            if (entries == null) {
                entries = new int[4];
                Arrays.fill(entries, -1);
            } else if (storagePosition >= entries.length) {
                final int[] old = entries;
                entries = new int[storagePosition * 2];
                System.arraycopy(old, 0, entries, 0, old.length);
            }

            entries[storagePosition] = layoutPosition;
            entries[storagePosition + 1] = pixelDistance;
            count++;
        }

        /**
         * Scans only the even slots of the first count pairs; returns false when nothing was ever
         * added.
         */
        public final boolean containsPosition(int position) {
            if (entries != null) {
                final int count = this.count * 2;
                for (int i = 0; i < count; i += 2) {
                    if (entries[i] == position) return true;
                }
            }
            return false;
        }
    }

    /**
     * Posts this task for the given view if it is not posted yet and stores the scroll delta.
     *
     * @param view RecyclerView to prefetch for
     */
    public final void scheduleFor(RecyclerView view, int dx, int dy) {
        // Posting happens only for a view attached to a window, and at most once while a run is
        // pending; postedTimeNs records when it was posted.
        if (view.isAttachedToWindow()) {
            if (RecyclerView.sDebugAssertionsEnabled && !views.contains(view)) {
                throw new IllegalStateException("attempting to post unregistered view!");
            }
            if (postedTimeNs == 0) {
                postedTimeNs = view.getNanoTime();
                view.post(this);
            }
        }

        // Deltas are stored even for a detached view or an already posted task, so the next run
        // uses the latest values.
        view.mPrefetchRegistry.dx = dx;
        view.mPrefetchRegistry.dy = dy;
    }

    /**
     * Returns null when an attached child already holds this position with bit 4 of its flags
     * clear; otherwise returns what the recycler gives for the position and deadline, which may
     * also be null.
     */
    private static RecyclerView.ViewHolder prefetchPositionWithDeadline(
            RecyclerView view, int position, long deadlineNs) {
        final int childCount = view.mChildHelper.extraCallbackWithResult.ICustomTabsCallback();
        for (int i = 0; i < childCount; i++) {
            final RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(
                    view.mChildHelper.extraCallbackWithResult.extraCallback(i));
            if (holder.ICustomTabsCallbackDefault == position && (holder.onActivityLayout_3 & 4) == 0) {
                // An attached child already holds this position
                return null;
            }
        }

        RecyclerView.Recycler recycler = view.mRecycler;
        try {
            // The finally block keeps onExitLayoutOrScroll paired with this call even if the
            // recycler throws.
            view.onEnterLayoutOrScroll();
            final RecyclerView.ViewHolder holder = recycler.onActivityResized(position, false,
                    deadlineNs);
            if (holder != null) {
                if ((holder.onActivityLayout_3 & 1) != 0 && (holder.onActivityLayout_3 & 4) == 0) {
                    recycler.extraCallbackWithResult(holder.ICustomTabsCallback_5);
                } else {
                    recycler.extraCallback(holder, false);
                }
            }
            return holder;
        } finally {
            view.onExitLayoutOrScroll(false);
        }
    }

    @Override
    public final void run() {
        // The finally block clears postedTimeNs and ends the trace section on every exit path,
        // including the early return below.
        try {
            TraceSection.begin("RV Prefetch");

            if (!views.isEmpty()) {
                // Latest drawing time among the visible views
                final int viewCount = views.size();
                // Takes the largest drawing time among visible views; if none is visible, or all
                // report 0, the run ends without prefetching.
                long maxMillisRemaining = 0;
                for (int i = 0; i < viewCount; i++) {
                    RecyclerView ViewState = views.get(i);
                    if (ViewState.getWindowVisibility() == View.VISIBLE) {
                        maxMillisRemaining = Math.max(ViewState.getDrawingTime(), maxMillisRemaining);
                    }
                }

                if (maxMillisRemaining == 0) {
                    return;
                }

                // Example: a drawing time of 16 ms and frameTimeNs of 1,000,000 give 16,000,000 +
                // 1,000,000 = 17,000,000 ns.
                final long deadlineNs = TimeUnit.MILLISECONDS.toNanos(maxMillisRemaining) + frameTimeNs;

                // Fill in prefetch targets
                int totalTaskCount = 0;
                for (int i = 0; i < viewCount; i++) {
                    final RecyclerView view = views.get(i);
                    if (view.getWindowVisibility() == View.VISIBLE) {
                        view.mPrefetchRegistry.collectPrefetchPositions(view, false);
                        totalTaskCount += view.mPrefetchRegistry.count;
                    }
                }
                // Sizing the list to the total count means adding targets below needs no further
                // reallocation.
                targets.ensureCapacity(totalTaskCount);

                int totalTaskIndex = 0;
                for (int i = 0; i < viewCount; i++) {
                    final RecyclerView view = views.get(i);
                    if (view.getWindowVisibility() != View.VISIBLE) {
                        // Invisible; don't prefetch
                        continue;
                    }

                    PrefetchRegistry prefetchRegistry = view.mPrefetchRegistry;
                    // With dx 30 and dy -10 the velocity is 40, so an entry 25 pixels away is
                    // immediate and one 60 pixels away is not.
                    final int viewVelocity = Math.abs(prefetchRegistry.dx) + Math.abs(prefetchRegistry.dy);
                    for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                        PrefetchTarget target;
                        // Existing PrefetchTarget objects are overwritten in order; new ones are
                        // created only when this run needs more than any earlier run did.
                        if (totalTaskIndex >= targets.size()) {
                            target = new PrefetchTarget();
                            targets.add(target);
                        } else {
                            target = targets.get(totalTaskIndex);
                        }
                        final int distanceToCenter = prefetchRegistry.entries[j + 1];
                        target.immediate = distanceToCenter <= viewVelocity;
                        target.absDistance = viewVelocity;
                        target.pixelDistance = distanceToCenter;
                        target.view = view;
                        target.position = prefetchRegistry.entries[j];

                        totalTaskIndex++;
                    }
                }

                // Targets with a view first, then immediate ones, then larger scroll delta,
                // then smaller pixel distance.
                Collections.sort(targets, targetComparator);

                // Now prefetch as many as possible before the frame deadline
                for (int i = 0; i < targets.size(); i++) {
                    final PrefetchTarget target = targets.get(i);
                    if (target.view == null) {
                        break; // done with targets
                    }
                    // Immediate targets pass Long.MAX_VALUE, the largest possible deadline; all
                    // others use deadlineNs.
                    final long elapsedMs = target.immediate ? Long.MAX_VALUE : deadlineNs;

                    RecyclerView.ViewHolder holder = prefetchPositionWithDeadline(target.view,
                            target.position, elapsedMs);
                    // Nested prefetch runs only for a holder with a non-null onMessageChannelReady
                    // reference, bit 1 set and bit 4 clear; the referenced view may still be null.
                    if (holder != null
                            && holder.onMessageChannelReady != null
                            && (holder.onActivityLayout_3 & 1) != 0
                            && (holder.onActivityLayout_3 & 4) == 0) {
                        final RecyclerView innerView = holder.onMessageChannelReady.get();
                        if (innerView != null) {
                            // If the inner view's data changed after its last layout and it still
                            // has children, those views are removed and recycled before
                            // collecting.
                            if (innerView.mDataSetHasChangedAfterLayout
                                    && innerView.mChildHelper.extraCallbackWithResult.ICustomTabsCallback() != 0) {
                                innerView
                                        .removeAndRecycleViews();
                            }

                            final PrefetchRegistry prefetchRegistry = innerView.mPrefetchRegistry;
                            // Step 1: gather all entries for nested prefetch
                            prefetchRegistry.collectPrefetchPositions(innerView, true);

                            // Step 2: prefetch (if anything was gathered)
                            if (prefetchRegistry.count != 0) {
                                try {
                                    TraceSection.begin("RV Nested Prefetch");
                                    RecyclerView.State state = innerView.mState;
                                    state.onMinimized = 1;
                                    state.onMessageChannelReady = innerView.mAdapter.ICustomTabsCallback();
                                    state.onActivityLayout = false;
                                    state.ICustomTabsCallbackStubProxy = false;
                                    state.onNavigationEvent = false;
                                    // Nested positions always use deadlineNs, even under an
                                    // immediate outer target, and the holders they return are not
                                    // kept.
                                    for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                                        final int nestedPrefetchPosition = prefetchRegistry.entries[j];
                                        prefetchPositionWithDeadline(innerView, nestedPrefetchPosition,
                                                deadlineNs);
                                    }
                                } finally {
                                    TraceSection.end();
                                }
                            }
                        }
                    }
                    // Clearing drops the view reference and places this target after all live ones
                    // in the next sort.
                    target.immediate = false;
                    target.absDistance = 0;
                    target.pixelDistance = 0;
                    target.view = null;
                    target.position = 0;
                }
            }
        } finally {
            postedTimeNs = 0;
            TraceSection.end();
        }
    }
}
