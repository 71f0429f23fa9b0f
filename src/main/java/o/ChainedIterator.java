/*
 * Yields every Integer from the first iterator as its decimal string, then every String from the
 * second, each wrapped in a TextElement. No string is returned until the integers are drained.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ChainedIterator implements Iterator<TextElement> {
    @Override
    public final boolean hasNext() {
        return this.integers.hasNext() || this.strings.hasNext();
    }

    @Override
    public final TextElement next() {
        if (this.integers.hasNext()) {
            return new TextElement(this.integers.next().toString());
        }
        if (this.strings.hasNext()) {
            return new TextElement(this.strings.next());
        }
        throw new NoSuchElementException();
    }

    private final Iterator<Integer> integers;
    private final Iterator<String> strings;

    /**
     * The sequence argument is not stored; only the two iterators are kept and advanced.
     */
    ChainedIterator(final TextElementSequence sequence, final Iterator<Integer> integers, final Iterator<String> strings) {
        this.integers = integers;
        this.strings = strings;
    }
}
