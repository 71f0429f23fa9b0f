/*
 * Represents one group of a SlotTable, identified by its start index and the table version current
 * when it was made, and iterates that group's children. Iteration fails if the table has changed
 * since then. Otherwise it uses source information registered for an anchor at start, or else
 * walks the group's data range directly.
 */
package o

import java.util.ArrayList
import java.util.ConcurrentModificationException

internal class CreationExtras(
    @JvmField val table: SlotTable,
    @JvmField val start: Int,
    @JvmField val version: Int
) : Group,
    Iterable<Group> {
    // Iterates the children of the group, using its source information when the table has any for it.
    override fun iterator(): Iterator<Group> {
        // A mismatch means the table was modified after this group was captured, so start may no
        // longer point to the same group.
        if (table.version != version) {
            throw ConcurrentModificationException()
        }
        val sourceInformationMap = table.sourceInformationMap
        var sourceInfo: GroupSourceInfo? = null
        if (sourceInformationMap != null) {
            if (table.writer) {
                RuntimeErrors.raise("use active SlotWriter to crate an anchor for location instead")
            }
            var anchor: Anchor? = null
            // An anchor is searched for only when start lies within the table's groups.
            if (start >= 0) {
                val groupsSize = table.groupsSize
                if (start < groupsSize) {
                    val anchors: ArrayList<Anchor> = table.anchors
                    val anchorIndex = Anchors.search(anchors, start, groupsSize)
                    if (anchorIndex >= 0) {
                        anchor = anchors[anchorIndex]
                    }
                }
            }
            if (anchor != null) {
                sourceInfo = sourceInformationMap[anchor] as GroupSourceInfo?
            }
        }
        return if (sourceInfo != null) {
            GroupIterator(table, start, sourceInfo, GroupPath(start))
        } else {
            // Without source information, iteration runs from the slot after start up to start
            // plus a value read from this group's entry in groups.
            DataIterator(table, start + 1, start + table.groups[start * 5 + 3])
        }
    }
}
