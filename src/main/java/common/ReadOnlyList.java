/*
 * ReadOnlyList joins List with ReadOnlyCollection; SubList is a fixed-size view over a range of
 * another ReadOnlyList that shifts every index by the range start.
 */
package common;

import java.util.List;

public interface ReadOnlyList<E> extends List<E>, ReadOnlyCollection<E> {

   public static final class SubList<E> extends BaseList<E> implements ReadOnlyList<E> {
      private final ReadOnlyList<E> delegate;
      private final int endIndex;
      private final int offset;
      private int size;

      public SubList(ReadOnlyList<? extends E> source, int fromIndex, int toIndex) {
         super();
         this.delegate = (ReadOnlyList<E>) source;
         this.offset = fromIndex;
         this.endIndex = toIndex;
         IndexChecks.checkRange(fromIndex, toIndex, source.size());
         // The size is fixed here, after the range was checked against the source's size at
         // construction time.
         this.size = toIndex - fromIndex;
      }

      @Override
      public List<E> subList(int fromIndex, int toIndex) {
         // Nested views are rebased on the same delegate instead of wrapping this one: on a
         // SubList over 2..8, subList(1, 3) becomes a SubList over 3..5 of the original.
         IndexChecks.checkRange(fromIndex, toIndex, this.size);
         ReadOnlyList<E> source = this.delegate;
         int start = this.offset;
         return new ReadOnlyList.SubList<>(source, fromIndex + start, start + toIndex);
      }

      @Override
      public E get(int index) {
         IndexChecks.checkElementIndex(index, this.size);
         return this.delegate.get(this.offset + index);
      }

      @Override
      public int getSize() {
         return this.size;
      }
   }
}
