/*
 * Walks a flat slot table as a read-only cursor over nested groups and their slots. Each group
 * takes five ints in groups: word 0 is reported as the key, word 1 holds flags and a count, word 2
 * the parent index, word 3 the group's size counting itself and its descendants, and word 4 the
 * index of its first slot. A group's slots run up to the next group's word 4, or to slotsSize for
 * the last group. startGroup and endGroup must pair up: startGroup enters the current group and
 * saves the outer slot cursor on parentStack, and endGroup, called once currentGroup reaches
 * currentGroupEnd, returns to the parent and restores it. While emptyCount is positive, reads
 * yield Composer.Empty and group moves are ignored or reported.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class SlotReader {
    boolean closed;
    HashMap<Anchor, SourceInfo> sourceInfoMap;
    int nextSlot;
    int nextSlotEnd;
    /**
     * When positive the reader is in an empty region: next returns Composer.Empty, startGroup and
     * endGroup do nothing, and skipGroup, skipToGroupEnd and reposition report an error.
     */
    int emptyCount;
    boolean hasNext;
    /**
     * One entry per open group: the slot cursor of the enclosing group, or -1 when that cursor was
     * cleared.
     */
    private final IntStack parentStack;
    public int parent;
    int currentGroupEnd;
    public int currentGroup;

    final SlotTable table;
    final Object[] slots;
    public final int[] groups;
    private final int slotsSize;
    public final int groupsSize;
    /**
     * The arrays and sizes are read from the table once here; the reader starts before the first
     * root group, with no parent (-1) and the end set to groupsSize.
     */
    public SlotReader(SlotTable slotTable) {
        super();
        this.table = slotTable;
        this.groups = this.table.groups;
        this.groupsSize = this.table.groupsSize;
        this.slots = this.table.slots;
        this.slotsSize = this.table.slotsSize;
        this.parentStack = new IntStack();
        this.currentGroupEnd = this.groupsSize;
        this.parent = -1;
    }

    public final SlotTable getTable() {
        return this.table;
    }

    public final Object currentAux() {
        // Past the end of the current group's children there is no group to read, so Integer 0 is
        // returned.
        return this.currentGroup < this.currentGroupEnd ? this.groupAux(this.groups, this.currentGroup) : Integer.valueOf(0);
    }

    public final Object slot(int n, int n2) {
        int[] iArray = this.groups;
        int n3 = n * 5;
        // Slots for group n start at word 4 plus an offset taken from word 1's high bits; if that
        // start is 8 and the next group's word 4 is 10, n2 = 1 reads slots[9] while n2 = 2 returns
        // Composer.Empty.
        int start = iArray[n3 + 4] + SlotTableUtils.flagToInt(iArray[n3 + 1] >> 28);
        int n4 = n + 1 < this.groupsSize ? this.groups[(n + 1) * 5 + 4] : this.slotsSize;
        int index = start + n2;
        return index < n4 ? this.slots[index] : Composer.Empty.get();
    }

    public final Object next() {
        Object[] objectArray;
        if (this.emptyCount <= 0) {
            int n = this.nextSlot;
            if (n < this.nextSlotEnd) {
                // hasNext records whether this call produced a real slot rather than the Empty
                // marker.
                this.hasNext = true;
                objectArray = this.slots;
                this.nextSlot = n + 1;
                return objectArray[n];
            }
        }
        this.hasNext = false;
        return Composer.Empty.get();
    }

    public final void startGroup() {
        if (this.emptyCount > 0) {
            return;
        }
        final int n = this.parent;
        final int n2 = this.currentGroup;
        final int[] iArray = this.groups;
        final int n3 = n2 * 5;
        // A group whose stored parent differs from the reader's parent means the reader is out of
        // step with the table.
        if (iArray[n3 + 2] != n) {
            throw new IllegalArgumentException("Invalid slot table detected");
        }
        final IntStack parentStack = this.parentStack;
        final int nextSlot = this.nextSlot;
        final int nextSlotEnd = this.nextSlotEnd;
        // A cleared cursor (both ends 0) is saved as -1 so endGroup can tell it apart and clear
        // again instead of restoring slot 0.
        if (nextSlot == 0 && nextSlotEnd == 0) {
            parentStack.push(-1);
        } else {
            parentStack.push(nextSlot);
        }
        this.parent = n2;
        // Children begin right after the group and end at its index plus its size; for a group at
        // 4 with size 3, children are 5 and 6 and the end is 7.
        this.currentGroupEnd = n2 + this.groups[n3 + 3];
        this.currentGroup = n2 + 1;
        final int[] iArray2 = this.groups;
        this.nextSlot = iArray2[n3 + 4] + SlotTableUtils.flagToInt(iArray2[n3 + 1] >> 28);
        int slotEnd;
        // The entered group's slots end where the next group's slots begin, or at slotsSize when
        // it is the last group.
        if (n2 >= this.groupsSize - 1) {
            slotEnd = this.slotsSize;
        } else {
            slotEnd = this.groups[this.currentGroup * 5 + 4];
        }
        this.nextSlotEnd = slotEnd;
    }

    public final int skipGroup() {
        if (this.emptyCount != 0) {
            ComposeRuntime.error("Cannot skip while in an empty region");
        }
        int currentGroup = this.currentGroup;
        // The returned count is 1 when the 0x40000000 flag of word 1 is set, otherwise the low 26
        // bits of word 1.
        currentGroup = ((0x40000000 & this.groups[currentGroup * 5 + 1]) == 0 ? 0x3ffffff & this.groups[currentGroup * 5 + 1] : 1);
        // Advances by the group's size, jumping over all its descendants; a group at 4 with size 3
        // moves the cursor to 7.
        this.currentGroup += this.groups[this.currentGroup * 5 + 3];
        return currentGroup;
    }

    public final void skipToGroupEnd() {
        int currentGroup = this.emptyCount;
        if (currentGroup != 0) {
            ComposeRuntime.error("Cannot skip the enclosing group while in an empty region");
        }
        // Parent is left unchanged so the matching endGroup can run next; the slot cursor is
        // cleared.
        this.currentGroup = this.currentGroupEnd;
        this.nextSlot = 0;
        this.nextSlotEnd = 0;
    }

    public final void reposition(int n) {
        if (this.emptyCount != 0) {
            ComposeRuntime.error("Cannot reposition while in an empty region");
        }
        this.currentGroup = n;
        n = this.groupsSize;
        if (this.currentGroup < n) {
            // The parent and its end are rebuilt from the table, since jumping to an arbitrary
            // group leaves the current ones stale; beyond the last group the parent is -1 and the
            // end is groupsSize.
            n = this.groups[this.currentGroup * 5 + 2];
        } else {
            n = -1;
        }
        this.parent = n;
        if (this.parent < 0) {
            this.currentGroupEnd = this.groupsSize;
        } else {
            this.currentGroupEnd = n = this.parent + this.groups[n * 5 + 3];
        }
        this.nextSlot = 0;
        this.nextSlotEnd = 0;
    }

    public final void restoreParent(int n) {
        int n2 = n + this.groups[n * 5 + 3];
        int currentGroup = this.currentGroup;
        // Group n is accepted only if currentGroup lies within n through n plus its size,
        // inclusive at both ends.
        if (currentGroup < n || currentGroup > n2) {
            ComposeRuntime.error(new StringBuilder("Index ").append(n).append(" is not a parent of ").append(currentGroup).toString());
        }
        this.parent = n;
        this.currentGroupEnd = n2;
        this.nextSlot = 0;
        this.nextSlotEnd = 0;
    }

    public final void endGroup() {
        if (this.emptyCount != 0) {
            return;
        }
        final int currentGroup = this.currentGroup;
        final int currentGroupEnd = this.currentGroupEnd;
        if (currentGroup != currentGroupEnd) {
            ComposeRuntime.error("endGroup() not called at the end of a group");
        }
        // Moves up to the grandparent by reading the parent's stored parent index; -1 means the
        // root level, whose end is groupsSize.
        final int n2 = this.groups[this.parent * 5 + 2];
        this.parent = n2;
        int currentGroupEnd2;
        if (n2 < 0) {
            currentGroupEnd2 = this.groupsSize;
        } else {
            currentGroupEnd2 = n2 + this.groups[n2 * 5 + 3];
        }
        this.currentGroupEnd = currentGroupEnd2;
        final IntStack parentStack = this.parentStack;
        final int[] values = parentStack.values;
        // Pops the entry pushed by the matching startGroup; a negative entry leaves the slot
        // cursor cleared.
        final int size = parentStack.size - 1;
        parentStack.size = size;
        final int n3 = values[size];
        if (n3 < 0) {
            this.nextSlot = 0;
            this.nextSlotEnd = 0;
            return;
        }
        this.nextSlot = n3;
        int nextSlotEnd;
        if (n2 >= this.groupsSize - 1) {
            nextSlotEnd = this.slotsSize;
        } else {
            // The restored cursor ends where the slots of the group after the new parent begin,
            // which is the new parent's slot end.
            nextSlotEnd = this.groups[(n2 + 1) * 5 + 4];
        }
        this.nextSlotEnd = nextSlotEnd;
    }

    public final java.util.List<GroupInfo> groupInfos() {
        final java.util.List<GroupInfo> list = new ArrayList<GroupInfo>();
        if (emptyCount > 0) {
            return list;
        }
        int currentGroup = this.currentGroup;
        int i = 0;
        // Lists only direct children, stepping by each child's size; i is the child's position
        // among its siblings.
        while (currentGroup < this.currentGroupEnd) {
            list.add(new GroupInfo(groups[currentGroup * 5], groupNode(groups, currentGroup), currentGroup, (0x40000000 & groups[currentGroup * 5 + 1]) == 0
                    ? 0x3ffffff & groups[currentGroup * 5 + 1] : 1, i));
            currentGroup += this.groups[currentGroup * 5 + 3];
            ++i;
        }
        return list;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SlotReader(current=");
        sb.append(this.currentGroup);
        sb.append(", key=");
        sb.append(this.currentGroup < this.currentGroupEnd ? this.groups[this.currentGroup * 5] : 0);
        sb.append(", parent=");
        sb.append(this.parent);
        sb.append(", end=");
        sb.append(this.currentGroupEnd);
        sb.append(')');
        return sb.toString();
    }

    public final Anchor anchor(int n) {
        final ArrayList<Anchor> anchors = this.table.anchors;
        // A negative result is treated as an encoded insertion point, -(insertAt + 1); a result of
        // -3 inserts the new Anchor at index 2, so at most one anchor exists per position.
        final int search = SlotTableUtils.search(anchors, n, this.groupsSize);
        if (search < 0) {
            final int insertAt = -(search + 1);
            final Anchor anchor = new Anchor(n);
            anchors.add(insertAt, anchor);
            return anchor;
        }
        return (Anchor)anchors.get(search);
    }

    final Object groupObjectKey(int[] iArray, int n) {
        n *= 5;
        Object empty;
        // With the 0x40000000 flag set, the object key is the group's first slot; otherwise
        // Composer.Empty is returned.
        if ((iArray[n + 1] & 0x40000000) == 0) {
            empty = Composer.Empty.get();
        } else {
            empty = this.slots[iArray[n + 4]];
        }
        return empty;
    }

    final Object groupAux(int[] iArray, int n) {
        n *= 5;
        int n2 = iArray[n + 1];
        Object empty;
        // Without the 0x10000000 flag the group has no aux slot and Composer.Empty is returned.
        if ((0x10000000 & n2) == 0x0) {
            empty = Composer.Empty.get();
        } else {
            Object[] slots = this.slots;
            int n3;
            if (n >= iArray.length) {
                n3 = iArray.length;
            } else {
                n3 = iArray[n + 4] + SlotTableUtils.flagToInt(n2 >> 29);
            }
            empty = slots[n3];
        }
        return empty;
    }

    private final Object groupNode(int[] backing, int group) {
        int slot = group * 5;
        int data = backing[slot + 1];
        // With the 0x20000000 flag set, the node is the slot at word 4 plus an offset taken from
        // word 1 shifted by 30; otherwise null.
        return (data & 0x20000000) == 0 ? null : this.slots[backing[slot + 4] + SlotTableUtils.flagToInt(data >> 30)];
    }
}
