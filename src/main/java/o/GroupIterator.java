/*
 * Read-only iterator over a GroupList's items that wraps each element as a view. A ChildGroupInfo
 * becomes a ChildGroup, and a nested GroupList becomes a ChildGroupEntry that records where it
 * sits. Any other element is logged and rejected with InvalidGroupException.
 */
package o;

import java.util.AbstractCollection;

final class GroupIterator implements java.util.Iterator, GroupRemovable {
	private final ChildSource childSource;
	private final int groupIndex;
	private final GroupList groupList;
	private int index;
	private final ParentSpec parentSpec;
	private final int parentSize;

	public GroupIterator(ParentSpec parentSpec, int groupIndex, GroupList groupList, ChildSource childSource) {
		this.parentSpec = parentSpec;
		this.groupIndex = groupIndex;
		this.groupList = groupList;
		this.childSource = childSource;
		// The size is captured once, so every ChildGroup this iterator creates uses the value from
		// construction time.
		parentSize = parentSpec.size;
	}

	@Override
	public final boolean hasNext() {
		AbstractCollection collection = groupList.items;
		// A null items list acts as an empty collection.
		return collection != null && index < collection.size();
	}

	@Override
	public final Object next() {
		java.util.AbstractList list = groupList.items;
		// If the list is null the element is null, and it falls through to the exception.
		Object element = list != null ? list.get(index++) : null;
		if (element instanceof ChildGroupInfo) {
			return new ChildGroup(parentSpec, ((ChildGroupInfo) element).childSource, parentSize);
		} else if (element instanceof GroupList) {
			// next() has already incremented index, so index - 1 is the position of the element
			// being returned.
			return new ChildGroupEntry(parentSpec, groupIndex, (GroupList) element, new ChildSourceRef(childSource, index - 1));
		} else {
			Logger.error("Unexpected group information structure");
			throw new InvalidGroupException();
		}
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
