package o;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list. Every mutating method calls ensureMutable first, so an immutable instance
 * such as EMPTY rejects writes but still allows get and size.
 */
public final class ResizableArrayList<E> extends MutableAwareList<E> implements RandomAccess {
  /** An empty, immutable instance. */
  private static final ResizableArrayList<Object> EMPTY = new ResizableArrayList<>(new Object[0], 0,
      /*isMutable=*/ false);

  /** Returns an empty instance. */
  public static <E> ResizableArrayList<E> empty() {
    // The unchecked cast cannot cause heap pollution because EMPTY has no elements and rejects
    // every write.
    return (ResizableArrayList<E>) EMPTY;
  }

  private E[] elements;
  private int size;

  ResizableArrayList() {
    this(/*elements=*/ (E[]) new Object[10], /*size=*/ 0, /*isMutable=*/ true);
  }

  // Uses the given array directly as the backing array, without copying it.
  private ResizableArrayList(E[] elements, int size, boolean isMutable) {
    super(isMutable);
    this.elements = elements;
    this.size = size;
  }

  @Override public final boolean add(E e) {
    ensureMutable();

    if (size == elements.length) {
      // Capacity grows to size * 3 / 2 + 1. For example, 10 becomes 16 and 16 becomes 25. The + 1
      // lets a zero-length array grow to 1.
      elements = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
    }

    elements[size++] = e;
    modCount++;
    return true;
  }

  @Override public final void add(int index, E element) {
    ensureMutable();

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < elements.length) {
      // The backing array is sufficiently large. Shift the elements between [index, size) by one
      // position to the right.
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Grow the backing array and shift the elements between [index, size) by one position to the
      // right.
      E[] newArray = (E[]) new Object[((size * 3) / 2) + 1];
      // The prefix and suffix are copied separately, which leaves newArray[index] free for the
      // inserted element.
      System.arraycopy(elements, 0, newArray, 0, index);
      System.arraycopy(elements, index, newArray, index + 1, size - index);
      this.elements = newArray;
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override public final E get(int index) {
    // Mutability is not checked here; reading is allowed on immutable lists.

    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    return elements[index];
  }

  @Override public final E remove(int index) {
    ensureMutable();

    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    E result = elements[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }

    size--;
    modCount++;
    return result;
  }

  @Override public final E set(int index, E element) {
    ensureMutable();

    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    E original = elements[index];
    elements[index] = element;
    // Replacing an element also counts as a structural change here, so iterators that check
    // modCount fail after a set.
    modCount++;
    return original;
  }

  @Override public final int size() {
    return size;
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override public final ListSupport.CopyableList mutableCopyWithCapacity(int capacity) {
    // The capacity must hold every current element. Arrays.copyOf fills the slots past the old
    // length with null.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    // The copy is always mutable, even when copied from EMPTY.
    return new ResizableArrayList<>(Arrays.copyOf(elements, capacity), size, true);
  }
}
