/*
 * Stores mimeTypes directly in the EditorInfo's contentMimeTypes field, replacing any earlier
 * array.
 */
package o;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }
}
