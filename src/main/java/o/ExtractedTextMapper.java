/*
 * Builds an input-method ExtractedText snapshot that covers the whole text of the request's
 * source, along with the current selection bounds and a single-line flag.
 */
package o;

import android.view.inputmethod.ExtractedText;

public final class ExtractedTextMapper {

    static final android.view.inputmethod.ExtractedText toExtractedText(final TextRequest textRequest) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = textRequest.source.getText();
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = textRequest.source.getText().length();
        // A partialStartOffset of -1, together with an end at the full length, reports the entire
        // text rather than a changed range.
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = SelectionUtils.getStart(textRequest.getSelection());
        extractedText.selectionEnd = SelectionUtils.getEnd(textRequest.getSelection());
        // Single-line flag when the text holds no line break
        extractedText.flags = !StringUtils.containsChar(textRequest.source.getText(), '\n') ? 1 : 0;
        return extractedText;
    }
}
