/*
 * Parses an inline code span that starts at a run of backticks. It consumes later backtick runs
 * until it finds one of exactly the opening length. The text between the two runs becomes a
 * CodeNode literal, with newlines turned into spaces and one padding space trimmed from each end.
 * If no matching closing run exists, position is reset to just after the opening run and that run
 * is returned as plain text.
 */
package o;

import java.util.regex.Pattern;

public class InsuranceUICallToActionProviderBinding extends InsuranceDetailHeaderDataProviderBinding {
    private static final Pattern backticks = Pattern.compile("`+");
    private static final Pattern leadingBackticks = Pattern.compile("^`+");

    @Override
    protected final InlineNode parse() {
        String opening = match(leadingBackticks);
        if (opening == null) {
            return null;
        }
        int afterOpening = this.position;
        while (true) {
            // Closing runs of a different length are skipped, so they stay part of the code
            // content.
            String closing = match(backticks);
            if (closing == null) {
                break;
            }
            if (closing.equals(opening)) {
                CodeNode codeNode = new CodeNode();
                String replace = this.input.substring(afterOpening, this.position - opening.length())
                        .replace('\n', ' ');
                // Strip one surrounding space unless the content is only spaces.
                if (replace.length() >= 3 && replace.charAt(0) == ' ' && replace.charAt(replace.length() - 1) == ' ') {
                    // i2 stops at the first non-space or reaches the length. Reaching the length
                    // means the content is all spaces, and it is kept whole. For example, " a "
                    // becomes "a", while "   " stays three spaces.
                    int i2 = 0;
                    while (true) {
                        if (i2 >= replace.length()) {
                            i2 = replace.length();
                            break;
                        } else if (replace.charAt(i2) != ' ') {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i2 != replace.length()) {
                        replace = replace.substring(1, replace.length() - 1);
                    }
                }
                codeNode.literal = replace;
                return codeNode;
            }
        }
        // No run of the same length was found, so parsing resumes just after the opening
        // backticks.
        this.position = afterOpening;
        return text(opening);
    }

    @Override
    public final char delimiterChar() {
        return '`';
    }
}
