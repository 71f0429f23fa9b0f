/*
 * Deletes text backwards from the cursor in an editing buffer. An active composition is removed
 * first; failing that, a non-empty selection is removed; failing that, one whole grapheme before a
 * collapsed cursor is removed.
 */
package o;

import java.text.BreakIterator;

public final class BackspaceCommand implements EditCommand {
    /**
     * Each branch returns or ends the method, so at most one of the three deletions happens per
     * call.
     */
    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int noCursor = -1;
        if (editingBuffer.compositionStart != -1) {
            editingBuffer.delete(editingBuffer.compositionStart, editingBuffer.compositionEnd);
            return;
        }
        // A non-collapsed selection is removed whole, and the cursor is first set to the selection
        // start.
        if (editingBuffer.selectionStart != editingBuffer.selectionEnd || editingBuffer.selectionEnd == -1) {
            int start = editingBuffer.selectionStart;
            int end = editingBuffer.selectionEnd;
            int collapsed = editingBuffer.selectionStart;
            editingBuffer.setSelection(collapsed, collapsed);
            editingBuffer.delete(start, end);
            return;
        }
        // A collapsed cursor at offset 0 has nothing before it, so nothing is deleted.
        if (editingBuffer.selectionStart != editingBuffer.selectionEnd || editingBuffer.selectionEnd != 0) {
            String text = editingBuffer.toString();
            int cursor = editingBuffer.selectionStart != editingBuffer.selectionEnd ? -1 : editingBuffer.selectionEnd;
            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
            characterInstance.setText(text);
            int preceding = characterInstance.preceding(cursor);
            int selectionStart = editingBuffer.selectionStart;
            int selectionEnd = editingBuffer.selectionEnd;
            editingBuffer.delete(preceding, selectionStart == selectionEnd ? selectionEnd : noCursor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BackspaceCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.forClass(getClass()).hashCode();
    }

    @Override
    public final String toString() {
        return "BackspaceCommand()";
    }
}
