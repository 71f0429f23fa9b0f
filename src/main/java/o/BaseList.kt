/*
 * Supplies shared behaviour for persistent lists. Membership and iteration rest on indexOf and
 * listIterator(index), while additions and removals go through builder, removingAt and removingIf,
 * so a concrete list mainly has to supply those.
 */
package o

abstract class BaseList<E> : ListBase<E>(), PersistentItems<E> {

  override fun subList(fromIndex: Int, toIndex: Int): ImmutableItems<E> =
    ImmutableItems.SubList(this, fromIndex, toIndex)

  override fun addingAll(elements: Collection<E>): PersistentItems<E> {
    val builder = builder()
    builder.addAll(elements)
    return builder.build()
  }

  // Returns this list unchanged when the element is not present.
  final override fun removing(element: E): PersistentItems<E> {
    // Only the first match found by indexOf is removed, and later duplicates stay in the list.
    val index = indexOf(element)
    if (index != -1) {
      return removingAt(index)
    }
    return this
  }

  final override fun removingAll(elements: Collection<E>): PersistentItems<E> =
    removingIf { elements.contains(it) }

  override fun contains(element: E): Boolean = indexOf(element) != -1

  /**
   * An empty argument yields true.
   */
  override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }

  override fun iterator(): Iterator<E> = listIterator()

  override fun listIterator(): ListIterator<E> = listIterator(0)
}
