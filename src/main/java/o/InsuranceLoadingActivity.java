/*
 * Turns a newline into a line break node and reports '\n' as the character it handles. When the
 * node just before the newline is text ending in spaces, it trims those spaces from that text. It
 * then returns a hard break for two or more spaces and a soft break otherwise.
 */
package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InsuranceLoadingActivity extends InsuranceDetailHeaderDataProviderBinding {
    /**
     * The pattern matches the run of spaces at the end of a string. For "ab   " find() gives start
     * 2 and end 5, which is three spaces.
     */
    private static final Pattern onActivityLayout = Pattern.compile(" *$");

    @Override
    public final char extraCallback() {
        return '\n';
    }

    @Override
    protected final Node extraCallbackWithResult() {
        this.onActivityResized++;
        Node onNavigationEvent = this.extraCallback.onNavigationEvent;
        if (onNavigationEvent instanceof TextNode) {
            TextNode textNode = (TextNode) onNavigationEvent;
            // Text that does not end in a space, or a previous node that is not text, falls
            // through to a soft break and is left unchanged.
            if (textNode.onActivityResized.endsWith(" ")) {
                String text = textNode.onActivityResized;
                int spaces = 0;
                Matcher matcher = onActivityLayout.matcher(text);
                if (matcher.find()) {
                    spaces = matcher.end() - matcher.start();
                }
                // For "foo  ", spaces is 2, so the text becomes "foo" and a HardLineBreak is
                // returned. One trailing space is also trimmed but gives a SoftLineBreak.
                if (spaces > 0) {
                    text = text.substring(0, text.length() - spaces);
                    textNode.onActivityResized = text;
                }
                // Two or more trailing spaces before the newline make a hard break.
                return spaces >= 2 ? new HardLineBreak() : new SoftLineBreak();
            }
        }
        return new SoftLineBreak();
    }
}
