/*
 * Yields, lazily, only the elements of a wrapped sequence for which a predicate returns true. Each
 * call to iterator() starts a new pass over the wrapped sequence. The iterator reads one matching
 * element ahead, caches it in nextItem and records the outcome in a three-value state. Because of
 * this, hasNext can be called any number of times without consuming extra input. Source elements
 * are pulled only when hasNext or next needs them.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringSequence<T> implements Sequence<T> {
   private final Sequence<T> sequence;
   private final Function1<T, Boolean> predicate;

   public FilteringSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
      Intrinsics.checkNotNullParameter(sequence, "");
      Intrinsics.checkNotNullParameter(predicate, "");
      // The wildcard types are narrowed by unchecked casts, and the predicate is only ever given
      // elements drawn from this sequence.
      this.sequence = (Sequence<T>)sequence;
      this.predicate = (Function1<T, Boolean>)predicate;
   }

   /**
    * Static accessors through which the local iterator class reads the source sequence and the
    * predicate of its parent.
    */
   public static final Sequence getSequence(FilteringSequence filteringSequence) {
      return filteringSequence.sequence;
   }

   public static final Function1 getPredicate(FilteringSequence filteringSequence) {
      return filteringSequence.predicate;
   }

   @Override
   public final Iterator<T> iterator() {
      final class FilteringIterator implements Iterator<T>, KMappedMarker {
         private T nextItem;
         private FilteringSequence<T> parent;
         private final Iterator<T> iterator;
         // -1: not computed yet, 0: exhausted, 1: nextItem holds the next match
         private int state;

         FilteringIterator(FilteringSequence<T> parent) {
            this.parent = parent;
            this.iterator = FilteringSequence.getSequence(parent).iterator();
            this.state = -1;
         }

         /**
          * Pulls source elements until one matches, then caches it and sets state 1; if the source
          * runs out, sets state 0. For example, with source [1, 2, 3, 4] and an "is even"
          * predicate, the first call consumes 1 and 2 and caches 2.
          */
         private final void calcNext() {
            while (this.iterator.hasNext()) {
               T next = this.iterator.next();
               if ((Boolean)FilteringSequence.getPredicate(this.parent).invoke(next)) {
                  this.state = 1;
                  this.nextItem = next;
                  return;
               }
            }

            this.state = 0;
         }

         @Override
         public final T next() {
            // A next() with no hasNext() before it still searches first, so both call patterns
            // yield the same elements.
            if (this.state == -1) {
               this.calcNext();
            }

            if (this.state == 0) {
               throw new NoSuchElementException();
            } else {
               T item = this.nextItem;
               // Clearing nextItem drops the reference to the returned element, and state -1 makes
               // the following call search again instead of returning the same item twice.
               this.nextItem = null;
               this.state = -1;
               return item;
            }
         }

         @Override
         public final boolean hasNext() {
            if (this.state == -1) {
               this.calcNext();
            }

            // Once the source is exhausted the state stays 0, so later calls return false without
            // touching the source again.
            return this.state == 1;
         }

         @Override
         public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }

      return (Iterator)new FilteringIterator(this);
   }
}
