/*
 * Yields the items of a source after skipping its first count items. Skipping is lazy: each
 * iterator consumes the skipped items on its first hasNext or next, and a source with fewer items
 * than count yields nothing. Repeated drop calls fold into one count instead of stacking wrappers.
 */
package o;

import java.util.Iterator;

public final class DropSource<T> implements Skippable<T> {
   private final Source<T> source;
   private final int count;

   public DropSource(Source<? extends T> source, int count) {
      Intrinsics.checkParameter(source, "");
      this.source = (Source<T>)source;
      this.count = count;
      // A count of 0 keeps every item; a negative count throws.
      if (count < 0) {
         throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
      }
   }

   @Override
   public final Source<T> drop(int n) {
      // For count 3 and n 2 this gives one DropSource skipping 5 over the same source; with count
      // Integer.MAX_VALUE and n 1 the sum wraps negative.
      int total = count + n;
      Source<T> result;
      // A negative sum means the counts overflowed, so this source is wrapped instead.
      if (total < 0) {
         result = new DropSource<>((Source<T>)this, n);
      } else {
         result = new DropSource<>(source, total);
      }

      return result;
   }

   @Override
   public final Iterator<T> iterator() {
      final class DropIterator implements Iterator<T>, Marker {
         private final Iterator<T> delegate;
         private int remaining;

         DropIterator(DropSource<T> dropSource) {
            // Each iterator opens its own delegate and counter, so separate iterations skip
            // independently.
            this.delegate = dropSource.source.iterator();
            this.remaining = dropSource.count;
         }

         /**
          * Runs on every hasNext and next but consumes items only until remaining reaches 0 or the
          * source runs out.
          */
         private final void skip() {
            while(this.remaining > 0 && this.delegate.hasNext()) {
               this.delegate.next();
               --this.remaining;
            }
         }

         @Override
         public final T next() {
            this.skip();
            return this.delegate.next();
         }

         @Override
         public final boolean hasNext() {
            this.skip();
            return this.delegate.hasNext();
         }

         @Override
         public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }

      return new DropIterator(this);
   }
}
