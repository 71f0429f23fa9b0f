/*
 * Combines several delimiter handlers that share one delimiter char, and picks one per call by
 * length. Handlers are kept sorted by descending minimumLength. delimiterUse selects by the
 * opener's length and process selects by the use count, each taking the first handler whose
 * minimum fits.
 */
package o;

import java.util.LinkedList;
import java.util.ListIterator;

class DelimiterProcessorStack implements DelimiterHandler {
    /**
     * Holds the smallest minimumLength among added handlers, and stays 0 until the first add.
     */
    private int minLength = 0;
    private LinkedList<DelimiterHandler> processors = new LinkedList<>();
    private final char delimiter;

    DelimiterProcessorStack(char delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    public final char openingDelimiter() {
        return this.delimiter;
    }

    /**
     * Inserts before the first handler with a smaller minimum, and equal minimums throw. A new
     * smallest handler goes at the end and updates minLength; adding 2 to [3, 1] gives [3, 2, 1].
     */
    final void addProcessor(DelimiterHandler processor) {
        int minLength2 = processor.minimumLength();
        ListIterator<DelimiterHandler> iterator = this.processors.listIterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            int procMinLength = iterator.next().minimumLength();
            if (minLength2 > procMinLength) {
                iterator.previous();
                iterator.add(processor);
                return;
            } else if (minLength2 == procMinLength) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + closingDelimiter() + "' and minimum length " + minLength2);
            }
        }
        this.processors.add(processor);
        this.minLength = minLength2;
    }

    private DelimiterHandler findProcessor(int length) {
        for (DelimiterHandler p : this.processors) {
            if (p.minimumLength() <= length) {
                return p;
            }
        }
        // When no handler fits, the one with the largest minimum is used; on an empty list
        // getFirst throws NoSuchElementException.
        return this.processors.getFirst();
    }

    @Override
    public final char closingDelimiter() {
        return this.delimiter;
    }

    @Override
    public final int minimumLength() {
        return this.minLength;
    }

    @Override
    public final int delimiterUse(DelimiterRun opener, DelimiterRun closer) {
        return findProcessor(opener.length()).delimiterUse(opener, closer);
    }

    @Override
    public final void process(TextNode opener, TextNode closer, int delimiterUseCount) {
        findProcessor(delimiterUseCount).process(opener, closer, delimiterUseCount);
    }
}
