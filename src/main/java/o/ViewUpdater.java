/*
 * Calls for pushing editor state to an input method: selection and composing ranges, cursor anchor
 * info, extracted text, restarting input and showing the keyboard.
 */
package o;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface ViewUpdater {
    void updateSelection(int selectionStart, int selectionEnd, int composingStart, int composingEnd);

    boolean isActive();

    void restartInput();

    void showSoftInput();

    void updateCursorAnchorInfo2(CursorAnchorInfo cursorAnchorInfo);

    void updateExtractedText2(int token, ExtractedText extractedText);
}
