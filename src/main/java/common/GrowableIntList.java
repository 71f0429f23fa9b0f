/*
 * Stores ints in an array plus a count of used slots; slots at or past count are spare capacity.
 * The boxed List methods unbox their arguments and call the int methods. Each mutator calls
 * ensureMutable, which guards the shared instance built with isMutable false. Equality and hashing
 * look only at the first count elements.
 */
package common;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * 基于 {@code int} 数组的整数列表，容量不足时自动扩容。
 */
public final class GrowableIntList extends AbstractCheckedList
  implements ListSupport.IntValueList, RandomAccess, PrimitiveValueCollection {
  /**
   * Returned by emptyList and built with isMutable false. Its zero-length array is never grown
   * through mutators, because each of them calls ensureMutable first.
   */
  private static final GrowableIntList EMPTY = new GrowableIntList(new int[0], 0, false);

  public static GrowableIntList emptyList() {
    return EMPTY;
  }

  /**
   * Only indices below count hold list values; values left past count after a removal are never
   * read.
   */
  private int[] elements;
  private int count;

  GrowableIntList() {
    // New mutable lists start with room for 10 ints.
    this(new int[10], 0, true);
  }

  private GrowableIntList(
    final int[] elements,
    final int count,
    final boolean isMutable
  ) {
    super(isMutable);
    this.elements = elements;
    this.count = count;
  }

  @Override
  protected final void removeRange(final int fromIndex, final int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    // Example: elements 1,2,3,4,5 with count 5 and removeRange(1, 3) copies indices 3 to 4 down to
    // 1 to 2, so the list becomes 1,4,5 with count 3.
    System.arraycopy(elements, toIndex, elements, fromIndex, count - toIndex);
    count -= (toIndex - fromIndex);
    modCount++;
  }

  /**
   * 如果此列表等于指定的对象，则返回true。
   */
  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof GrowableIntList)) {
      // Other list types fall back to the superclass comparison.
      return super.equals(o);
    }

    final var other = (GrowableIntList) o;
    if (count != other.count) {
      return false;
    }

    final var otherElements = other.elements;
    // Only live slots are compared, so two lists with different spare capacity can still be equal.
    for (var i = 0; i < count; i++) {
      if (elements[i] != otherElements[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    var result = 1;
    for (var i = 0; i < count; i++) {
      // Integer.hashCode is the int value itself, so this gives the same result as the
      // List.hashCode formula over boxed elements.
      result = 31 * result + elements[i];
    }
    return result;
  }

  @Override
  public final ListSupport.IntValueList copyIntsWithCapacity(final int capacity) {
    // A capacity below count would drop live elements. The copy is always mutable, even when taken
    // from the shared empty list.
    if (capacity < count) {
      throw new IllegalArgumentException();
    }
    return new GrowableIntList(Arrays.copyOf(elements, capacity), count, true);
  }

  @Override
  public final int getInt(final int index) {
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    return elements[index];
  }

  @Override
  public final int indexOf(final Object o) {
    // Anything that is not an Integer, null included, is reported as absent.
    if (!(o instanceof Integer)) {
      return -1;
    }
    final var element = (int) o;
    final var count = size();
    for (var i = 0; i < count; i++) {
      if (elements[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean contains(final Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final int setInt(final int index, final int element) {
    ensureMutable();
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    final var previousElement = elements[index];
    elements[index] = element;
    return previousElement;
  }

  @Override
  public final void addInt(final int element) {
    ensureMutable();
    if (count == elements.length) {
      // Resize to 1.5x the size
      var length = ((count * 3) / 2) + 1;
      var newElements = new int[length];
      System.arraycopy(elements, 0, newElements, 0, count);
      elements = newElements;
    }

    elements[count++] = element;
  }

  @Override
  public final boolean add(final Object o) {
    // A non-Integer argument throws ClassCastException, and null throws NullPointerException on
    // unboxing.
    final var e = (int) o;
    addInt(e);
    return true;
  }

  @Override
  public final void add(final int index, Object o) {
    final var e = (int) o;
    ensureMutable();
    // index == count is allowed and appends at the end.
    if (index < 0 || index > count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // When there is room, the tail shifts right by one in place. Otherwise both halves are copied
    // into a grown array, leaving a gap at index.
    if (count < elements.length) {
      System.arraycopy(elements, index, elements, index + 1, count - index);
    } else {
      final var length = ((count * 3) / 2) + 1;
      var newElements = new int[length];
      System.arraycopy(elements, 0, newElements, 0, index);
      System.arraycopy(
        elements,
        index,
        newElements,
        index + 1,
        this.count - index
      );
      elements = newElements;
    }

    elements[index] = e;
    count++;
    modCount++;
  }

  @Override public final ListSupport.CopyableList copyWithCapacity(int capacity) {
    return copyIntsWithCapacity(capacity);
  }

  @Override
  public final Object set(int index, Object o) {
    int value = ((Integer)o).intValue();
    return Integer.valueOf(setInt(index, value));
  }

  @Override
  public final Object get(int index) {
    return Integer.valueOf(getInt(index));
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    if (index >= 0 && index < count) {
      int value = elements[index];

      // Removing the last live element needs no shift.
      if (index < count - 1) {
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
      }

      count--;
      modCount++;
      return value;
    } else {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();
    ListSupport.checkNotNull(collection);
    if (!(collection instanceof GrowableIntList)) {
      // Collections other than GrowableIntList go through the superclass addAll.
      return super.addAll(collection);
    } else {
      GrowableIntList other = (GrowableIntList)collection;
      int otherCount = other.count;
      if (otherCount == 0) {
        return false;
      } else {
        int total = count;
        // A combined size past Integer.MAX_VALUE is reported as OutOfMemoryError before count +
        // otherCount can wrap negative.
        if (Integer.MAX_VALUE - total < otherCount) {
          throw new OutOfMemoryError();
        } else {
          total = count + otherCount;
          int[] current = elements;
          if (total > current.length) {
            // Grows to exactly the needed length, with no spare capacity.
            elements = Arrays.copyOf(current, total);
          }

          System.arraycopy(other.elements, 0, elements, count, other.count);
          count = total;
          ++modCount;
          return true;
        }
      }
    }
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + count;
  }
}
