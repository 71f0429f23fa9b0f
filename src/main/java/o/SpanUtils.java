/*
 * Attaches a span object over the match of a string that StringSearch.indexOf finds from index 0,
 * then returns the same spannable.
 */
package o;

import android.text.Spannable;

public final class SpanUtils {
    public static final Spannable setSpan(Spannable spannable, Object obj, String str) {
        Preconditions.checkNotNull(spannable, "");
        Preconditions.checkNotNull(obj, "");
        Preconditions.checkNotNull(str, "");
        int i = StringSearch.indexOf((CharSequence) spannable, str, 0, false, 6);
        // A negative index means no match, and the spannable is returned unchanged. For example,
        // "ab" found at 3 gives a span from 3 to 5, end exclusive.
        if (i >= 0) {
            IndexProgression intRange = new IndexRange(i, str.length() + i);
            spannable.setSpan(obj, intRange.start, intRange.end, 17);
        }
        return spannable;
    }
}
