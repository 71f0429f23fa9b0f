/*
 * Presents the lines of a BufferedReader as a lazy Kotlin Sequence and reads a line only when
 * hasNext needs one. Every iterator shares the same reader, so lines consumed by one iterator are
 * gone for the others. In practice the sequence can be walked only once. Checked exceptions from
 * readLine pass through unchanged as undeclared throwables.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.io.BufferedReader;
import java.util.NoSuchElementException;

final class LineReaderIterable implements Sequence<String> {
    private final BufferedReader reader;

    public LineReaderIterable(BufferedReader bufferedReader) {
        Intrinsics.checkNotNullParameter(bufferedReader, "");
        this.reader = bufferedReader;
    }

    /**
     * Static accessor the inner iterator uses to reach the reader.
     */
    public static final BufferedReader getReader(LineReaderIterable lineReaderIterable) {
        return lineReaderIterable.reader;
    }

    @Override
    public final java.util.Iterator<String> iterator() {
        final class LineIterator implements java.util.Iterator, KMappedMarker {
            /**
             * currentLine buffers a line that hasNext has read but next has not yet returned.
             * endOfInput stops further readLine calls once the reader has returned null.
             */
            private String currentLine;
            private boolean endOfInput;
            private LineReaderIterable owner;

            LineIterator(LineReaderIterable lineReaderIterable) {
                this.owner = lineReaderIterable;
            }

            @Override
            public final boolean hasNext() {
                try {
                    String line = this.currentLine;
                    boolean available = true;
                    // Reads the next line lazily and remembers when the reader is exhausted.
                    if (line == null && !this.endOfInput
                            && (this.currentLine = LineReaderIterable.getReader(this.owner).readLine()) == null) {
                        this.endOfInput = true;
                    }
                    // available is always true here, so the result is simply whether a line is
                    // buffered.
                    return this.currentLine == null ? false : available;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public final Object next() {
                if (hasNext()) {
                    String str = this.currentLine;
                    // Clearing the buffer makes the next hasNext read a fresh line. Calling next
                    // without hasNext still works because next calls hasNext itself.
                    this.currentLine = null;
                    Intrinsics.checkNotNull(str);
                    return str;
                }
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            /**
             * The cast to the type variable is erased, so any throwable, checked ones included,
             * propagates without being wrapped or declared. The return type exists only so callers
             * can write throw.
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        }

        return (java.util.Iterator) new LineIterator(this);
    }
}
