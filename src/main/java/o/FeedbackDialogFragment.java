/*
 * Appends text to a growable character sequence while collapsing each run of whitespace into one
 * space, so words join content already present with single separators.
 */
package o;

import java.io.IOException;

abstract class FeedbackDialogFragment {
    abstract <T extends Appendable & CharSequence> void appendWords(T appendable, String text);

    static class WordAppender extends FeedbackDialogFragment {
        // Appends the words of text, separated by single spaces.
        @Override // o.FeedbackDialogFragment
        final <T extends Appendable & CharSequence> void appendWords(T appendable, String text) {
            int startLength = appendable.length();
            int textLength = text.length();
            // Set by any whitespace character and cleared once a word character is appended, so a
            // run of whitespace yields at most one space.
            boolean pendingSpace = false;
            for (int i = 0; i < textLength; i++) {
                char charAt = text.charAt(i);
                if (Character.isWhitespace(charAt)) {
                    pendingSpace = true;
                } else {
                    if (pendingSpace) {
                        int currentLength = appendable.length();
                        // Skipped at the start of an empty appendable and after whitespace already
                        // there: "ab" plus " cd" gives "ab cd", and "ab " plus " cd" also gives
                        // "ab cd".
                        if (currentLength > 0 && !Character.isWhitespace(appendable.charAt(currentLength - 1))) {
                            try {
                                appendable.append(' ');
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                    try {
                        appendable.append(charAt);
                        pendingSpace = false;
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            // A trailing space is kept only if this call appended something, so all-whitespace
            // text changes nothing.
            if (pendingSpace && startLength < appendable.length()) {
                try {
                    appendable.append(' ');
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
