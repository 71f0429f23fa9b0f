/*
 * Wraps a Spannable and forwards every read to it. The first setSpan or removeSpan call copies
 * precomputed text into a plain SpannableString. The mCopied flag limits that check to once per
 * wrapper, and a helper picked by SDK level decides what counts as precomputed. The stream methods
 * convert between the platform IntStream and the j$ IntStream in both directions.
 */
package o;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$VivifiedWrapper;
import j$.util.stream.IntStream$Wrapper;

class SpannableWrapper implements Spannable {
    /**
     * Set true after the first edit whether or not a copy was made, so later edits skip the check.
     */
    private boolean mCopied = false;
    Spannable mDelegate;

    static class CharSequenceStreams {
        static j$.util.stream.IntStream chars(CharSequence charSequence) {
            return IntStream$VivifiedWrapper.convert(charSequence.chars());
        }

        static j$.util.stream.IntStream codePoints(CharSequence charSequence) {
            return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
        }
    }

    static class LegacyCharSequenceHelper {
        boolean isPrecomputed(CharSequence charSequence) {
            return charSequence instanceof decrypt;
        }
    }

    /**
     * Also matches the platform PrecomputedText, which exists only from API 28, so ensureCopied
     * uses this helper only from that level.
     */
    static class PrecomputedTextHelper extends LegacyCharSequenceHelper {
        @Override
        final boolean isPrecomputed(CharSequence charSequence) {
            return charSequence instanceof PrecomputedText || charSequence instanceof decrypt;
        }
    }

    /**
     * Builds a new SpannableString from the text, so edits go to it and not to the argument.
     */
    SpannableWrapper(CharSequence charSequence) {
        this.mDelegate = new SpannableString(charSequence);
    }

    /**
     * Keeps the given Spannable itself, so edits reach it directly unless ensureCopied swaps in a
     * copy first.
     */
    SpannableWrapper(Spannable spannable) {
        this.mDelegate = spannable;
    }

    // Before the first modification, precomputed text is replaced by a plain SpannableString copy.
    private void ensureCopied() {
        Spannable spannable = this.mDelegate;
        // Before API 28, only decrypt instances count as precomputed.
        if (!this.mCopied && (Build.VERSION.SDK_INT < 28 ? new LegacyCharSequenceHelper() : new PrecomputedTextHelper()).isPrecomputed(spannable)) {
            this.mDelegate = new SpannableString(spannable);
        }
        this.mCopied = true;
    }

    @Override
    public void setSpan(Object obj, int i, int i2, int i3) {
        ensureCopied();
        this.mDelegate.setSpan(obj, i, i2, i3);
    }

    @Override
    public void removeSpan(Object obj) {
        ensureCopied();
        this.mDelegate.removeSpan(obj);
    }

    @Override
    public <T> T[] getSpans(int i, int i2, Class<T> cls) {
        // Reads never trigger the copy, so they see the original delegate until the first edit.
        return this.mDelegate.getSpans(i, i2, cls);
    }

    @Override
    public int getSpanStart(Object obj) {
        return this.mDelegate.getSpanStart(obj);
    }

    @Override
    public int getSpanEnd(Object obj) {
        return this.mDelegate.getSpanEnd(obj);
    }

    @Override
    public int getSpanFlags(Object obj) {
        return this.mDelegate.getSpanFlags(obj);
    }

    @Override
    public int nextSpanTransition(int i, int i2, Class cls) {
        return this.mDelegate.nextSpanTransition(i, i2, cls);
    }

    @Override
    public int length() {
        return this.mDelegate.length();
    }

    @Override
    public char charAt(int i) {
        return this.mDelegate.charAt(i);
    }

    @Override
    public CharSequence subSequence(int i, int i2) {
        return this.mDelegate.subSequence(i, i2);
    }

    @Override
    public String toString() {
        return this.mDelegate.toString();
    }

    @Override
    public java.util.stream.IntStream chars() {
        // The platform stream is converted to j$ and then back to java.util.stream.
        return IntStream$Wrapper.convert(CharSequenceStreams.chars(this.mDelegate));
    }

    @Override
    public java.util.stream.IntStream codePoints() {
        return IntStream$Wrapper.convert(CharSequenceStreams.codePoints(this.mDelegate));
    }
}
