/*
 * Helpers that walk a slot table's groups and data slots and report what they find to a visitor.
 * They also keep a sorted list of anchor entries, collect nodes under a group, find a common
 * ancestor group and raise internal errors. Each group is five ints in a flat array: word 2 holds
 * the parent and word 3 the size. Indices at or above a boundary are shifted by an offset before
 * the array is read. applyMoves and applyChanges report slot positions counted back from (data
 * length − onTransact). The anchor helpers all rely on searchAnchor's binary search, so the list
 * must stay sorted by location.
 */
package o;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SlotUtils {
    /**
     * providerKey and providerTagKey share a name but are separate objects.
     */
    static final Object providerKey = new internalPathIteratorRawSize("provider");
    static final Object providerTagKey = new internalPathIteratorRawSize("provider");
    static final Object compositionLocalMapKey = new internalPathIteratorRawSize("compositionLocalMap");

    static {
        // This key is created but not kept.
        new internalPathIteratorRawSize("providerValues");
    }

    static final Object providersKey = new internalPathIteratorRawSize("providers");
    static final Object referenceKey = new internalPathIteratorRawSize("reference");
    static final Comparator<supportFinishAfterTransition> anchorComparator = new setAnimations();

    /**
     * Visits the data slots of the current group (ICustomTabsCallback_5), from its first slot up
     * to the slot after the group's end. requireParentFragment and onActivityPrePaused slots are
     * reported to the visitor, and onActivityPostResumed slots get onActivityResized. The table's
     * onMessageChannelReady runs once after the loop.
     */
    public static final void applyMoves(addAnimatingView slotTable, onActivityPreStopped slotVisitor) {
        int dataIndex = addAnimatingView.extraCallback(slotTable, slotTable.ICustomTabsCallback_5);
        int startIndex = addAnimatingView.onActivityLayout(slotTable, addAnimatingView.extraCallbackWithResult(slotTable), dataIndex);
        int[] groupKeys = addAnimatingView.extraCallbackWithResult(slotTable);
        int currentGroup = slotTable.ICustomTabsCallback_5;
        int currentEnd = slotTable.ICustomTabsCallback_5;
        // The group's end is its index plus the size in word 3 of its record; e.g. group 4 with
        // size 3 ends at 7. The record index is first shifted by onPostMessage when it is at or
        // past ICustomTabsCallbackDefault.
        int endSlot = addAnimatingView.onActivityLayout(slotTable, groupKeys, addAnimatingView.extraCallback(slotTable,
                currentGroup + slotTable.onUnminimized[(currentEnd >= slotTable.ICustomTabsCallbackDefault ? currentEnd + slotTable.onPostMessage : currentEnd) * 5 + 3]));
        for (int i2 = startIndex; i2 < endSlot; i2++) {
            // onActivityLayout maps the logical slot index to a physical array position before the
            // read.
            Object obj = addAnimatingView.onPostMessage(slotTable)[addAnimatingView.onActivityLayout(slotTable, i2)];
            if (obj instanceof requireParentFragment) {
                // Positions are counted back from (data length − onTransact); e.g. length 20,
                // onTransact 4 and index 6 report 10.
                int offset = slotTable.getInterfaceDescriptor.length - slotTable.onTransact;
                slotVisitor.onActivityLayout((requireParentFragment) obj, offset - i2);
            }
            // These are separate ifs, so an object of more than one of these types is handled by
            // each matching branch.
            if (obj instanceof onActivityPrePaused) {
                int offset2 = slotTable.getInterfaceDescriptor.length - slotTable.onTransact;
                onActivityPrePaused groupSlot = (onActivityPrePaused) obj;
                requireArguments anchorRef = groupSlot.onActivityResized;
                int i;
                int i3;
                // MIN_VALUE marks a removed group (collectGroups rejects it with that message).
                // Such anchors, and null ones, report -1 for both the group and the data position.
                if (anchorRef != null && anchorRef.extraCallback != Integer.MIN_VALUE) {
                    i = anchorRef.extraCallback;
                    // A negative anchor counts from the end: adding (record words / 5 −
                    // onPostMessage) turns e.g. -2 into 5 with 10 groups and offset 3.
                    if (i < 0) {
                        i += slotTable.onUnminimized.length / 5 - slotTable.onPostMessage;
                    }
                    int offset3 = slotTable.getInterfaceDescriptor.length - slotTable.onTransact;
                    int[] iArr = slotTable.onUnminimized;
                    // Takes the group just past i's end (i plus its size) and maps it to a
                    // physical record; extraCallback then turns it into a data index, reported
                    // from the end like slot positions.
                    int dataAnchorToDataIndex2 = slotTable.onUnminimized[(i >= slotTable.ICustomTabsCallbackDefault ? slotTable.onPostMessage + i : i) * 5 + 3] + i;
                    if (dataAnchorToDataIndex2 >= slotTable.ICustomTabsCallbackDefault) {
                        dataAnchorToDataIndex2 += slotTable.onPostMessage;
                    }
                    i3 = offset3 - slotTable.extraCallback(iArr, dataAnchorToDataIndex2);
                } else {
                    i = -1;
                    i3 = -1;
                }
                // The visitor receives the group value, the slot's position from the end, and the
                // anchor group and data position, or -1, -1.
                slotVisitor.onActivityResized(groupSlot.extraCallback, offset2 - i2, i, i3);
            }
            if (obj instanceof onActivityPostResumed) {
                ((onActivityPostResumed) obj).onActivityResized();
            }
        }
        slotTable.onMessageChannelReady();
    }

    /**
     * Walks each group from the current one (ICustomTabsCallback_5) up to onMinimized. A
     * requireParentFragment returned by onMessageChannelReady(group) is reported with its data
     * position from the end. The group's own slots up to the next group's first slot are then
     * scanned: onActivityPrePaused values that are not onCleared are reported, and
     * onActivityPostResumed slots are notified.
     */
    public static final void applyChanges(addAnimatingView slotTable, onActivityPreStopped slotVisitor) {
        int i;
        int i3 = slotTable.onMinimized;
        int i4 = slotTable.ICustomTabsCallback_5;
        while (i4 < i3) {
            Object slot = slotTable.onMessageChannelReady(i4);
            if (slot instanceof requireParentFragment) {
                int offset = slotTable.getInterfaceDescriptor.length - slotTable.onTransact;
                // The group's record index is shifted past the boundary when needed before
                // ICustomTabsCallback finds its data index.
                int findDataIndex = slotTable.ICustomTabsCallback(slotTable.onUnminimized, i4 >= slotTable.ICustomTabsCallbackDefault ? slotTable.onPostMessage + i4 : i4);
                slotVisitor.extraCallbackWithResult((requireParentFragment) slot, offset - findDataIndex);
            }
            int dataIndex = addAnimatingView.extraCallback(slotTable, i4);
            int startIndex = addAnimatingView.onActivityResized(slotTable, addAnimatingView.extraCallbackWithResult(slotTable), dataIndex);
            int[] groupKeys = addAnimatingView.extraCallbackWithResult(slotTable);
            int endSlot = addAnimatingView.onActivityLayout(slotTable, groupKeys, addAnimatingView.extraCallback(slotTable, i4 + 1));
            for (int i5 = startIndex; i5 < endSlot; i5++) {
                // i6 is the slot's index within its group. It is used for the cross-check and for
                // the reported position, (length − onTransact) − i6, unlike applyMoves, which uses
                // the absolute index.
                int i6 = i5 - startIndex;
                Object obj = addAnimatingView.onPostMessage(slotTable)[addAnimatingView.onActivityLayout(slotTable, i5)];
                if (obj instanceof onActivityPrePaused) {
                    onActivityPrePaused groupSlot = (onActivityPrePaused) obj;
                    addCloseable groupValue = groupSlot.extraCallback;
                    // onCleared values are skipped entirely, including the sync check.
                    if (!(groupValue instanceof onCleared)) {
                        // The slot must be the very object the table gives for (group, i6) with
                        // that default; any mismatch throws through reportInternalError.
                        if (obj != slotTable.extraCallbackWithResult(i4, i6, restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback())) {
                            reportInternalError("Slot table is out of sync");
                        }
                        int offset2 = slotTable.getInterfaceDescriptor.length - slotTable.onTransact;
                        requireArguments anchorRef = groupSlot.onActivityResized;
                        int i7;
                        if (anchorRef != null && anchorRef.extraCallback != Integer.MIN_VALUE) {
                            i = anchorRef.extraCallback;
                            if (i < 0) {
                                i += slotTable.onUnminimized.length / 5 - slotTable.onPostMessage;
                            }
                            int offset3 = slotTable.getInterfaceDescriptor.length - slotTable.onTransact;
                            int[] iArr = slotTable.onUnminimized;
                            int dataAnchorToDataIndex = slotTable.onUnminimized[(i >= slotTable.ICustomTabsCallbackDefault ? slotTable.onPostMessage + i : i) * 5 + 3] + i;
                            if (dataAnchorToDataIndex >= slotTable.ICustomTabsCallbackDefault) {
                                dataAnchorToDataIndex += slotTable.onPostMessage;
                            }
                            i7 = offset3 - slotTable.extraCallback(iArr, dataAnchorToDataIndex);
                        } else {
                            i = -1;
                            i7 = -1;
                        }
                        slotVisitor.onActivityResized(groupValue, offset2 - i6, i, i7);
                    }
                } else if (obj instanceof onActivityPostResumed) {
                    if (obj != slotTable.extraCallbackWithResult(i4, i6, restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback())) {
                        reportInternalError("Slot table is out of sync");
                    }
                    ((onActivityPostResumed) obj).onActivityResized();
                }
            }
            i4++;
        }
    }

    /**
     * Binary search over entries kept ascending by location (extraCallbackWithResult()), where a
     * negative compare moves the search right. Returns the matching index, or -(insertionPoint +
     * 1) when there is no match; e.g. for locations [2, 5, 9] and target 6, low ends at 2, which
     * returns -3.
     */
    static final int searchAnchor(List<supportFinishAfterTransition> list, int i) {
        int size = list.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int i3 = (i2 + size) >>> 1;
            int compare = getGroupOfPlatformPermission.onActivityResized(list.get(i3).extraCallbackWithResult(), i);
            if (compare < 0) {
                i2 = i3 + 1;
            } else if (compare <= 0) {
                return i3;
            } else {
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Adds or updates the entry at location i. A new entry goes at the insertion point, which
     * keeps the list sorted, and stores obj only when it is a startActivity. For an existing
     * entry, a non-startActivity obj clears the stored value. A startActivity obj is stored when
     * nothing is held, added to an AlertControllerRecycleListView holder, or combined with the old
     * value by getDelegate.extraCallback.
     */
    static final void recordAnchor(List<supportFinishAfterTransition> list, int i, onActivityPostResumed scopeRef, Object obj) {
        int searchAnchor = searchAnchor(list, i);
        if (searchAnchor < 0) {
            // -(searchAnchor + 1) recovers the insertion point; e.g. -3 gives 2.
            int i2 = -(searchAnchor + 1);
            Object obj2 = obj;
            if (!(obj instanceof startActivity)) {
                obj2 = null;
            }
            list.add(i2, new supportFinishAfterTransition(scopeRef, i, obj2));
            return;
        }
        supportFinishAfterTransition anchorEntry = list.get(searchAnchor);
        if (!(obj instanceof startActivity)) {
            anchorEntry.extraCallbackWithResult = null;
            return;
        }
        Object obj3 = anchorEntry.extraCallbackWithResult;
        if (obj3 == null) {
            anchorEntry.extraCallbackWithResult = obj;
        } else if (obj3 instanceof AlertControllerRecycleListView) {
            ((AlertControllerRecycleListView) obj3).onActivityLayout(obj);
        } else {
            anchorEntry.extraCallbackWithResult = getDelegate.extraCallback(obj3, obj);
        }
    }

    /**
     * Returns the first entry at or after location i when its location is below i2, otherwise
     * null. An empty list also gives null. E.g. for [2, 5, 9], i 3 and i2 6, the entry at 5 is
     * returned.
     */
    static final supportFinishAfterTransition findAnchor(List<supportFinishAfterTransition> list, int i, int i2) {
        int searchAnchor = searchAnchor(list, i);
        if (searchAnchor < 0) {
            searchAnchor = -(searchAnchor + 1);
        }
        if (searchAnchor < list.size()) {
            supportFinishAfterTransition anchorEntry = list.get(searchAnchor);
            if (anchorEntry.extraCallbackWithResult() < i2) {
                return anchorEntry;
            }
            return null;
        }
        return null;
    }

    /**
     * Removes every entry with a location in [i, i2). The index is not advanced, because each
     * removal shifts the next entry into the same position.
     */
    static final void removeAnchors(List<supportFinishAfterTransition> list, int i, int i2) {
        int searchAnchor = searchAnchor(list, i);
        if (searchAnchor < 0) {
            searchAnchor = -(searchAnchor + 1);
        }
        while (searchAnchor < list.size() && list.get(searchAnchor).extraCallbackWithResult() < i2) {
            list.remove(searchAnchor);
        }
    }

    /**
     * Returns a new list of the entries with a location in [i, i2), in order, and leaves the input
     * list unchanged.
     */
    static final List<supportFinishAfterTransition> anchorsBetween(List<supportFinishAfterTransition> list, int i, int i2) {
        List<supportFinishAfterTransition> arrayList = new ArrayList<>();
        int searchAnchor = searchAnchor(list, i);
        if (searchAnchor < 0) {
            searchAnchor = -(searchAnchor + 1);
        }
        while (searchAnchor < list.size()) {
            supportFinishAfterTransition anchorEntry = list.get(searchAnchor);
            if (anchorEntry.extraCallbackWithResult() >= i2) {
                break;
            }
            arrayList.add(anchorEntry);
            searchAnchor++;
        }
        return arrayList;
    }

    /**
     * Opens a writer and gathers the values under the anchor's group into a new list. It reports
     * an error if onNavigationEvent is set and rejects a removed anchor (MIN_VALUE) with
     * IllegalArgumentException. The finally block sets the writer's ICustomTabsCallback_5 flag and
     * calls asBinder.extraCallback, so this cleanup also runs when a check throws.
     */
    static final List<Object> collectGroups(GridLayoutManager gridLayoutManager, requireArguments anchorRef) {
        List<Object> arrayList = new ArrayList<>();
        LoaderManager openWriter = gridLayoutManager.extraCallbackWithResult();
        try {
            if (gridLayoutManager.onNavigationEvent) {
                reportInternalError("Use active SlotWriter to determine anchor location instead");
            }
            if (anchorRef.extraCallback == Integer.MIN_VALUE) {
                throw new IllegalArgumentException("Anchor refers to a group that was removed");
            }
            collectGroup(openWriter, arrayList, anchorRef.extraCallback);
            getGlEsVersion unit = getGlEsVersion.INSTANCE;
        } finally {
            openWriter.ICustomTabsCallback_5 = true;
            openWriter.asBinder.extraCallback(openWriter, openWriter.ICustomTabsCallbackDefault);
        }
        return arrayList;
    }

    /**
     * Recursive walk. When bit 30 of a group's word 1 is set, the group's value from
     * onActivityResized is added and its children are skipped. Otherwise each child is visited,
     * stepping by each child's size in word 3. E.g. group 4 of size 6 visits child 5, then child 7
     * if child 5 has size 2, and stops before 10.
     */
    private static final void collectGroup(LoaderManager slotWriter, List<Object> list, int i) {
        int[] groups = slotWriter.onNavigationEvent;
        int i1 = i * 5;
        int i2 = i1 + 1;
        if ((groups[i2] & 1073741824) == 0) {
            int i3 = i + 1;
            int groupSize = slotWriter.onNavigationEvent[i1 + 3];
            while (i3 < i + groupSize) {
                collectGroup(slotWriter, list, i3);
                i3 += slotWriter.onNavigationEvent[(i3 * 5) + 3];
            }
            return;
        }
        list.add((slotWriter.onNavigationEvent[i2] & 1073741824) == 0 ? null : slotWriter.onActivityResized(slotWriter.onNavigationEvent, i));
    }

    /**
     * Finds the lowest group containing both i and i2 by following parent links in word 2, with i3
     * as the root. Quick exits cover equal groups, either one being the root, one being the
     * other's parent, and a shared parent. Otherwise the deeper group climbs by the depth
     * difference, then both climb together until they meet; e.g. at depths 4 and 2, i first climbs
     * 2 steps.
     */
    static final int commonAncestor(LoaderManager slotWriter, int i, int i2, int i3) {
        if (i == i2) {
            return i;
        }
        if (i == i3 || i2 == i3) {
            return i3;
        }
        if (slotWriter.onNavigationEvent[(i * 5) + 2] == i2) {
            return i2;
        }
        if (slotWriter.onNavigationEvent[(i2 * 5) + 2] == i) {
            return i;
        }
        if (slotWriter.onNavigationEvent[(i * 5) + 2] == slotWriter.onNavigationEvent[(i2 * 5) + 2]) {
            return slotWriter.onNavigationEvent[(i * 5) + 2];
        }
        int distanceToRoot = distanceToRoot(slotWriter, i, i3);
        int distanceToRoot2 = distanceToRoot(slotWriter, i2, i3);
        for (int i4 = 0; i4 < distanceToRoot - distanceToRoot2; i4++) {
            i = slotWriter.onNavigationEvent[(i * 5) + 2];
        }
        for (int i5 = 0; i5 < distanceToRoot2 - distanceToRoot; i5++) {
            i2 = slotWriter.onNavigationEvent[(i2 * 5) + 2];
        }
        while (i != i2) {
            i = slotWriter.onNavigationEvent[(i * 5) + 2];
            i2 = slotWriter.onNavigationEvent[(i2 * 5) + 2];
        }
        return i;
    }

    /**
     * Declared to return Void, but it never returns normally; it always throws with the given text
     * in the message.
     */
    public static final Void throwInternalError(String str) {
        throw new setAllowEnterTransitionOverlap("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + str + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /**
     * This always throws, so callers such as the sync checks stop at that point even though the
     * call reads like logging.
     */
    public static final void reportInternalError(String str) {
        throw new setAllowEnterTransitionOverlap("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + str + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /**
     * Counts parent steps from i until it reaches i2 or an index of 0 or below, so group 0 ends
     * the climb even when it is not i2.
     */
    private static final int distanceToRoot(LoaderManager slotWriter, int i, int i2) {
        int i3 = 0;
        while (i > 0 && i != i2) {
            i = slotWriter.onNavigationEvent[(i * 5) + 2];
            i3++;
        }
        return i3;
    }
}
