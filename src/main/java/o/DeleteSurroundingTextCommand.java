/*
 * Deletes a fixed number of characters after the selection end and before the selection start,
 * leaving the selection itself in place. Both counts are checked once, in the constructor, and
 * applyTo clamps each range to the buffer. The text after is removed first, so the offsets before
 * the selection are unchanged when the second deletion runs.
 */
package o;

public final class DeleteSurroundingTextCommand implements EditCommand {
    private final int lengthAfterCursor;
    private final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative counts are rejected at construction, so applyTo can treat both lengths as
        // non-negative.
        if (this.lengthBeforeCursor < 0 || this.lengthAfterCursor < 0) {
            StringBuilder sb = new StringBuilder("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
            sb.append(this.lengthBeforeCursor);
            sb.append(" and ");
            sb.append(this.lengthAfterCursor);
            sb.append(" respectively.");
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int selectionEnd = editingBuffer.selectionEnd;
        // Example: selectionEnd 5 with lengthAfterCursor Integer.MAX_VALUE wraps negative; the
        // sign test catches it and end becomes the buffer length.
        int end = selectionEnd + this.lengthAfterCursor;
        // On overflow, fall back to the buffer length.
        if (((selectionEnd ^ end) & (this.lengthAfterCursor ^ end)) < 0) {
            // Clamping still follows, since a non-overflowing end may pass the text end. For
            // example, selectionEnd 8 plus 10 on a 12-character buffer gives 18, which becomes 12.
            end = editingBuffer.buffer.length();
        }
        editingBuffer.delete(editingBuffer.selectionEnd, Math.min(end, editingBuffer.buffer.length()));
        int selectionStart = editingBuffer.selectionStart;
        int start = selectionStart - this.lengthBeforeCursor;
        // On overflow, fall back to zero.
        if (((selectionStart ^ this.lengthBeforeCursor) & (selectionStart ^ start)) < 0) {
            // The start is read again after the first deletion, which does not move offsets before
            // the selection.
            start = 0;
        }
        // A start before the text is clamped to 0. For example, selectionStart 2 with
        // lengthBeforeCursor 5 gives -3, so the range 0 to 2 is deleted.
        editingBuffer.delete(Math.max(0, start), editingBuffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        if (this.lengthBeforeCursor != deleteSurroundingTextCommand.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
