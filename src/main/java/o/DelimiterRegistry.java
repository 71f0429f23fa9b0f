/*
 * Combines several delimiter handlers for one character, kept sorted by minimum length from
 * longest to shortest. Each call is forwarded to the handler that fits the run length.
 */
package o;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class DelimiterRegistry implements DelimiterHandler {
    private final char delimiter;
    private int minLength = 0;
    private LinkedList<DelimiterHandler> processors = new LinkedList<>();

    DelimiterRegistry(char c) {
        this.delimiter = c;
    }

    @Override
    public final char openingChar() {
        return this.delimiter;
    }

    @Override
    public final char closingChar() {
        return this.delimiter;
    }

    @Override
    public final int minLength() {
        return this.minLength;
    }

    final void add(DelimiterHandler handler) {
        // The new handler is inserted before the first handler with a smaller minimum, which keeps
        // the list descending. An equal minimum throws. Reaching the end appends the handler and
        // makes its minimum the new smallest, which minLength then reports: adding 2 and then 1
        // gives [2, 1] with minLength 1.
        int minLength = handler.minLength();
        ListIterator listIterator = this.processors.listIterator();
        while (listIterator.hasNext()) {
            int otherMinLength = ((DelimiterHandler) listIterator.next()).minLength();
            if (minLength > otherMinLength) {
                listIterator.previous();
                listIterator.add(handler);
                return;
            } else if (minLength == otherMinLength) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + minLength);
            }
        }
        this.processors.add(handler);
        this.minLength = minLength;
    }

    /**
     * Returns the first handler whose minimum is at most i. With [2, 1], length 3 picks 2 and
     * length 1 picks 1. Length 0 matches neither and falls back to the first handler. An empty
     * list makes getFirst throw NoSuchElementException.
     */
    private DelimiterHandler findProcessor(int i) {
        Iterator it = this.processors.iterator();
        while (it.hasNext()) {
            DelimiterHandler handler = (DelimiterHandler) it.next();
            if (handler.minLength() <= i) {
                return handler;
            }
        }
        return (DelimiterHandler) this.processors.getFirst();
    }

    @Override
    public final int delimiterUse(DelimiterSpan opener, DelimiterSpan closer) {
        return findProcessor(opener.length()).delimiterUse(opener, closer);
    }

    @Override
    public final void process(TextNode opener, TextNode closer, int i) {
        findProcessor(i).process(opener, closer, i);
    }
}
