package o;

/**
 * A single edit that mutates the given EditingBuffer in place.
 */
public interface EditCommand {
    void applyTo(EditingBuffer editingBuffer);
}
