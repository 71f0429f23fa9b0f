/*
 * Empties the whole buffer by replacing the range from 0 to its length with an empty string. All
 * instances are equal and share one class-based hash code.
 */
package o;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        editingBuffer.replace(0, editingBuffer.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.forClass(getClass()).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
