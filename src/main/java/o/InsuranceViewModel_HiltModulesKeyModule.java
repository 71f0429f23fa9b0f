/*
 * Parses a backslash in inline text. A following newline becomes a HardLineBreakNode. A following
 * character matching the escapable pattern becomes text on its own. Anything else, including end
 * of input, yields a literal backslash.
 */
package o;

import java.util.regex.Pattern;

public class InsuranceViewModel_HiltModulesKeyModule extends InsuranceDetailHeaderDataProviderBinding {
    private static final Pattern backslashPattern = InlinePatterns.escapable;

    @Override
    protected final InlineNode parse() {
        // Steps past the backslash, which is where parsing starts.
        this.position++;
        if (peek() == '\n') {
            this.position++;
            return new HardLineBreakNode();
        } else if (this.position >= this.input.length() || !backslashPattern.matcher(this.input.substring(this.position, this.position + 1)).matches()) {
            return text("\\");
        } else {
            String str = this.input;
            int i = this.position;
            InlineNode node = textRange(str, i, i + 1);
            this.position++;
            return node;
        }
    }

    @Override
    public final char delimiterChar() {
        return '\\';
    }
}
