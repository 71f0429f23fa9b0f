/*
 * Walks the text of a TextToken one character at a time, returning each character as a new
 * single-character TextToken. The index only moves forward, and the token's text is read again on
 * every call.
 */
package sdk;

import java.util.NoSuchElementException;

final class CharIterator implements java.util.Iterator {
        private final TextToken token;
        private int index;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < TextToken.textOf(this.token).length();
    }

    CharIterator(TextToken token) {
        this.token = token;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        // The conditional yields 7 once the index reaches the text length; 7 differs from 22, so
        // NoSuchElementException is thrown.
        if ((i >= TextToken.textOf(this.token).length() ? (char) 7 : 22) != 22) {
            throw new NoSuchElementException();
        }
        String text = TextToken.textOf(this.token);
        this.index = i + 1;
        TextToken charToken = new TextToken(String.valueOf(text.charAt(i)));
        return charToken;
    }
}
