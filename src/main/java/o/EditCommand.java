/*
 * A single mutation of an editing buffer; implementations do all their work in applyTo.
 */
package o;

import androidx.compose.ui.text.input.EditingBuffer;

public interface EditCommand {
    void applyTo(EditingBuffer editingBuffer);
}
