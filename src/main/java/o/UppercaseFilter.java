/*
 * An input filter that leaves input untouched unless the pattern supplied by the subclass finds a
 * match. On a match it returns a transformed copy of the new text.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public abstract class UppercaseFilter implements InputFilter {
    protected abstract PatternHolder getPattern();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Preconditions.checkNotNull(source, "");
        Preconditions.checkNotNull(dest, "");
        PatternHolder patternHolder = getPattern();
        Preconditions.checkNotNull(source, "");
        // Returning null tells the view to accept the source as it is. The search covers the whole
        // source, not just start to end.
        if (!patternHolder.pattern.matcher(source).find()) {
            return null;
        }
        // On a match, only the range from start to end is transformed, with an empty string as the
        // second argument, and the result replaces that range.
        CharSequence subSequence = source.subSequence(start, end);
        return (CharSequence) getPattern().transform(subSequence, "");
    }
}
