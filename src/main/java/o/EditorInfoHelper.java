/*
 * Stores input-method hints on an EditorInfo so they can be read back on any API level: content
 * MIME types, a stylus-handwriting flag and the text around the selection. From API 25 the MIME
 * types use the platform field; below that they go into extras under two keys, and the getter
 * tries the first key, then the second. From API 30 surrounding text goes to the platform method.
 * Below that, setSurroundingTextAt checks the selection against the text and blanks it for
 * password fields, then stores it whole or passes it to trimSurroundingText, and
 * applySurroundingText writes the result into extras.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    /**
     * Shared empty result, so the getter returns an empty array instead of null in every branch.
     */
    private static final String[] EMPTY_MIME_TYPES = new String[0];

    @Deprecated
    public EditorInfoHelper() {
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        if (Build.VERSION.SDK_INT >= 25) {
            editorInfo.contentMimeTypes = mimeTypes;
            return;
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The array is written under both the androidx and the support-library key, so a reader
        // looking up either key finds it.
        editorInfo.extras.putStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", mimeTypes);
        editorInfo.extras.putStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", mimeTypes);
    }

    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        if (Build.VERSION.SDK_INT >= 25) {
            String[] mimeTypes = editorInfo.contentMimeTypes;
            return mimeTypes == null ? EMPTY_MIME_TYPES : mimeTypes;
        }
        if (editorInfo.extras == null) {
            return EMPTY_MIME_TYPES;
        }
        // The androidx key wins; the support-library key is read only when the first lookup gives
        // null.
        String[] stringArray = editorInfo.extras.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
        if (stringArray == null) {
            stringArray = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
        }
        return stringArray == null ? EMPTY_MIME_TYPES : stringArray;
    }

    /**
     * The flag lives in extras on every API level, and extras is created first if the EditorInfo
     * has none.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Helper.setSurroundingSubText(editorInfo, charSequence, 0);
        } else {
            setSurroundingTextAt(editorInfo, charSequence, 0);
        }
    }

    public static void setSurroundingTextAt(EditorInfo editorInfo, CharSequence charSequence, int offset) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Helper.setSurroundingSubText(editorInfo, charSequence, offset);
            return;
        }
        // The initial selection may be reversed, so the smaller end becomes selStart and the
        // larger becomes selEnd, both shifted to be relative to charSequence. For example,
        // initialSelStart 10, initialSelEnd 4 and offset 2 give selStart 2 and selEnd 8.
        int selStart = (editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelEnd : editorInfo.initialSelStart) - offset;
        int selEnd = (editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelStart : editorInfo.initialSelEnd) - offset;
        int length = charSequence.length();
        // A negative offset or a selection outside the text stores no text, with head and end 0.
        if (offset < 0 || selStart < 0 || selEnd > length) {
            applySurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // The text of password fields is never exposed
        if (isPasswordInputType(editorInfo.inputType)) {
            applySurroundingText(editorInfo, null, 0, 0);
        } else if (length <= 2048) {
            applySurroundingText(editorInfo, charSequence, selStart, selEnd);
        } else {
            trimSurroundingText(editorInfo, charSequence, selStart, selEnd);
        }
    }

    // Keeps at most 2048 chars around the selection; a selection longer than 1024 chars is left out,
    // and surrogate pairs are not split at the edges.
    private static void trimSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selStart, int selEnd) {
        int selLength = selEnd - selStart;
        int keptSelLength;
        if (selLength > 1024) {
            keptSelLength = 0;
        } else {
            keptSelLength = selLength;
        }
        int length = charSequence.length();
        int budget = 2048 - keptSelLength;
        // At most 80% of the budget goes before the selection, and the rest goes after it. For
        // example, length 5000, selection 3000..3010 gives budget 2038; before is capped at 1630,
        // so after = min(1990, 408) = 408, before = min(3000, 1630) = 1630 and start = 1370.
        int afterLength = Math.min(length - selEnd, budget - Math.min(selStart, (int) (budget * 0.8)));
        int beforeLength = Math.min(selStart, budget - afterLength);
        int start = selStart - beforeLength;
        // A window starting on a low surrogate would hold half a pair, so that char is dropped.
        if (isSurrogateAt(charSequence, start, 0)) {
            start++;
            beforeLength--;
        }
        // A high surrogate as the last kept char loses its partner, so the window is shortened by
        // one.
        if (isSurrogateAt(charSequence, selEnd + afterLength - 1, 1)) {
            afterLength--;
        }
        // When the selection was left out, the text before and after it is joined and head and end
        // both equal beforeLength. Otherwise one contiguous slice is kept and the selection spans
        // beforeLength to beforeLength + keptSelLength.
        applySurroundingText(editorInfo,
                keptSelLength != selLength ? TextUtils.concat(charSequence.subSequence(start, start + beforeLength), charSequence.subSequence(selEnd, afterLength + selEnd))
                : charSequence.subSequence(start, beforeLength + keptSelLength + afterLength + start), beforeLength, keptSelLength + beforeLength);
    }

    /**
     * surrogateType 0 tests for a low surrogate and 1 for a high one; any other value gives false.
     */
    private static boolean isSurrogateAt(CharSequence charSequence, int index, int surrogateType) {
        if (surrogateType == 0) {
            return Character.isLowSurrogate(charSequence.charAt(index));
        }
        if (surrogateType != 1) {
            return false;
        }
        return Character.isHighSurrogate(charSequence.charAt(index));
    }

    /**
     * A null text is stored as null, which clears any earlier value. Non-null text is copied into
     * a SpannableStringBuilder before it goes into extras.
     */
    private static void applySurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = null;
        if (charSequence != null) {
            spannableStringBuilder = new SpannableStringBuilder(charSequence);
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * 4095 keeps the class and variation bits of the input type. The three values match the
     * text-password, web-password and number-password combinations of Android's InputType
     * constants.
     */
    private static boolean isPasswordInputType(int inputType) {
        int variation = inputType & 4095;
        return variation == 129 || variation == 225 || variation == 18;
    }

    /**
     * Only reached when SDK_INT is at least 30, where EditorInfo.setInitialSurroundingSubText
     * exists.
     */
    static class Api30Helper {
        static void setSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence, int offset) {
            editorInfo.setInitialSurroundingSubText(charSequence, offset);
        }
    }
}
