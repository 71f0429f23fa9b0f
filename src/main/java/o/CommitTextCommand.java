/*
 * Commits text into an editing buffer. It replaces the active composition, or the selection when
 * there is none, and then places a collapsed cursor relative to the inserted text. Equality and
 * hashing use only the plain text and the cursor offset.
 */
package o;

public final class CommitTextCommand implements EditCommand {
    final StyledText text;
    private final int newCursorPosition;

    public final int getNewCursorPosition() {
        return this.newCursorPosition;
    }

    public CommitTextCommand(StyledText styledText, int newCursorPosition) {
        this.text = styledText;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String str, int newCursorPosition) {
        // The string is wrapped with every optional styling argument left null.
        this(new StyledText(str, null, null, 6, null), newCursorPosition);
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int cursor = -1;
        if (editingBuffer.compositionStart != -1) {
            editingBuffer.replace(editingBuffer.compositionStart, editingBuffer.compositionEnd, this.text.getText());
        } else {
            editingBuffer.replace(editingBuffer.selectionStart, editingBuffer.selectionEnd, this.text.getText());
        }
        // A non-collapsed selection leaves cursor at -1, so the position below starts from that
        // value.
        if (editingBuffer.selectionStart == editingBuffer.selectionEnd) {
            cursor = editingBuffer.selectionEnd;
        }
        // A positive offset counts from the cursor after the insert, minus one. Zero or negative
        // counts back from the start of the inserted text. Example: "abc" inserted with the cursor
        // ending at 5 gives 5 for 1, 2 for 0, and 1 for -1.
        int position = this.newCursorPosition > 0
                ? cursor + this.newCursorPosition - 1
                : cursor + this.newCursorPosition - this.text.getText().length();
        // The result is clamped to [0, buffer length], so large offsets land at either end of the
        // text.
        int newCursor = IntRanges.coerceIn(position, 0, editingBuffer.buffer.length());
        editingBuffer.setSelection(newCursor, newCursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        // Only the plain text is compared, so two commands differing only in styling are equal.
        String text = this.text.getText();
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        if (!Checks.areEqual((Object) text, (Object) commitTextCommand.text.getText())) {
            return false;
        }
        return this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.getText().hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.getText() + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
