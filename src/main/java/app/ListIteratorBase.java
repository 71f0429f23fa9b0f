/*
 * Two-way list cursor where position is the index the next call to next reads. Subclasses supply
 * only get.
 */
package app;

import java.util.NoSuchElementException;

abstract class ListIteratorBase extends IteratorBase {
	private final int size;
	private int position;

	protected ListIteratorBase(int size, int position) {
		IndexChecks.checkPositionIndex(position, size, "index");
		this.size = size;
		this.position = position;
	}

	protected abstract Object get(int index);

	public final boolean hasNext() {
		return position < size;
	}

	public final boolean hasPrevious() {
		return position > 0;
	}

	/**
	 * Reads and then advances: with size 2 and position 1, next returns get(1) and hasNext becomes
	 * false.
	 */
	public final Object next() {
		if(!hasNext()) {
			throw new NoSuchElementException();
		} else {
			return get(position++);
		}
	}

	public final int nextIndex() {
		return position;
	}

	/**
	 * Steps back before reading, so previous right after next returns the same element.
	 */
	public final Object previous() {
		if(!hasPrevious()) {
			throw new NoSuchElementException();
		} else {
			return get(--position);
		}
	}

	public final int previousIndex() {
		return position - 1;
	}
}
