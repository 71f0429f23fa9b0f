/*
 * Wraps text as a TextValue, then checks with Checks.requireNotNull that the text is not null once
 * the superclass constructor has run.
 */
package shared;

public class CheckedTextValue
extends TextValue {
    public CheckedTextValue(String text) {
        super(text);
        Checks.requireNotNull(text, "");
    }
}
