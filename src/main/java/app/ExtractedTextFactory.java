/*
 * Turns a text field's state into an Android ExtractedText snapshot of the whole buffer and its
 * selection, for use by an input method.
 */
package app;

import android.view.inputmethod.ExtractedText;

public final class ExtractedTextFactory {
    public static final ExtractedText toExtractedText(TextFieldState state) {
        final ExtractedText extractedText = new ExtractedText();
        extractedText.text = (CharSequence) state.buffer.getText();
        // The whole buffer is sent, so offsets count from its first character.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = state.buffer.getText().length();
        // A partialStartOffset of -1 marks this snapshot as the full text rather than a changed
        // range.
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = TextRanges.start(state.getSelection());
        extractedText.selectionEnd = TextRanges.end(state.getSelection());
        // single-line flag when the text has no line break
        extractedText.flags = (!CharSequences.contains((CharSequence)state.buffer.getText(), '\n')) ? 1 : 0;
        return extractedText;
    }
}
