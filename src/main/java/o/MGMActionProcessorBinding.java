/*
 * Declares a position-based reader over text: stepping and reading characters, strings and tokens,
 * regex matching, searching the whole text or a range, and saving and restoring position through
 * marks or states.
 */
package o;

import java.util.regex.Pattern;

public interface MGMActionProcessorBinding {
    void advance(int count);

    void reset();

    String match(Pattern pattern);

    void skipWhitespace();

    int getLength();

    ReaderMark getMark();

    void restoreState(ReaderState state);

    char nextChar();

    String getText();

    String nextString();

    int getPosition();

    void restoreMark(ReaderMark mark);

    String remaining();

    ReaderState saveState();

    ReaderSpan getSpan();

    ReaderMatch searchRange(String text, int start, int end);

    ReaderToken readToken(String text);

    ReaderMatch search(String text);
}
