/*
 * Describes one delimiter kind: its characters, its minimum run, how many delimiters a pair uses,
 * and how a matched pair is applied.
 */
package common;

public interface DelimiterHandler {
    char openingChar();

    void apply(TextNode opener, TextNode closer, int count);

    char closingChar();

    int usableCount(DelimiterSequence opener, DelimiterSequence closer);

    int minimumLength();
}
