/*
 * Text input filter that keeps only the digits 0 through 9 from inserted text and drops every
 * other character.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DigitsOnlyFilter implements InputFilter {
    private StringBuilder builder;
    private Pattern digitPattern;

    public DigitsOnlyFilter(StringBuilder stringBuilder) {
        this.builder = stringBuilder;
        this.digitPattern = Pattern.compile("[0-9]");
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The builder is shared across calls and reset here, so its content is valid only until
        // the next filter call.
        this.builder.setLength(0);
        // The start and end arguments are ignored and the whole source is scanned one character at
        // a time, so inserting "a1-2" yields "12".
        start = 0;
        for (int length = source.length(); start < length; ) {
            end = start + 1;
            CharSequence subSequence = source.subSequence(start, end);
            if (this.digitPattern.matcher(subSequence).matches()) {
                this.builder.append(subSequence);
            }
            start = end;
        }
        return this.builder.toString();
    }
}
