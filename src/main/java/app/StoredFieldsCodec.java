/*
 * Sets up the chunked stored-fields codec with a fixed name, the default mode and 16384.
 */
package app;

public final class StoredFieldsCodec extends ChunkedStoredFieldsCodec {
    public StoredFieldsCodec() {
        super("Lucene41StoredFields", StoredFieldsModes.DEFAULT, 16384);
    }
}
