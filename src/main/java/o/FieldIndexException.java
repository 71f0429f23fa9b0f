/*
 * Serialization error raised when a field index is not recognised.
 */
package o;

public final class FieldIndexException extends kotlinx.serialization.SerializationException {
    private FieldIndexException(String str) {
        super(str);
    }

    public FieldIndexException(int i) {
        // For index 5 the message reads "An unknown field for index 5".
        this("An unknown field for index ".concat(String.valueOf(i)));
    }
}
