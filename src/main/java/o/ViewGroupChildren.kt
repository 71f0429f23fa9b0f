/*
 * Provides sequences over a ViewGroup. One sequence yields the direct children through an
 * index-based iterator. The other walks descendants by nesting that iterator with
 * ChildViewIterable. The iterator reads childCount on every call, so it reflects children added or
 * removed during iteration.
 */
package o

import android.view.View
import android.view.ViewGroup

class ViewGroupChildren {
    class ChildViewIterator internal constructor(private val group: ViewGroup) : MutableIterator<View> {
        private var index = 0

        override fun hasNext(): Boolean {
            return this.index < this.group.childCount
        }

        /**
         * getChildAt gives null for a position out of range, so calling next past the end throws
         * IndexOutOfBoundsException.
         */
        override fun next(): View {
            val i = this.index
            this.index = i + 1
            val childAt = this.group.getChildAt(i)
            if (childAt != null) {
                return childAt
            }
            throw IndexOutOfBoundsException()
        }

        /**
         * Steps the index back before removing, so the next call returns the child that shifts
         * into the freed slot. For example, after next returns child 2 the index is 3; remove
         * deletes position 2 and sets the index to 2, so next returns the former child 3.
         */
        override fun remove() {
            val i = this.index - 1
            this.index = i
            this.group.removeViewAt(i)
        }
    }

    class ChildViewSequence(private val group: ViewGroup) : Sequence<View> {
        override fun iterator(): Iterator<View> {
            return ChildViewIterator(this.group)
        }
    }

    class DescendantViewSequence(private val group: ViewGroup) : Sequence<View> {
        // Walks the children and, through ChildViewIterable, their own children in turn
        override fun iterator(): Iterator<View> {
            return NestedIterator(ChildViewSequence(this.group).iterator(), ChildViewIterable)
        }
    }
}
