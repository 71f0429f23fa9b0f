/*
 * Encodes one record by wrapping its content between begin and end calls, then calls afterRecord
 * for that record.
 */
package common;

public class EncodableRecordEncoder implements RecordEncoder.ElementEncoder<EncodableRecord> {
    @Override
    public final void encode(RecordEncoder encoder, EncodableRecord record) {
        encoder.beginRecord();
        // The offset is read after beginRecord and before the content is written, so endRecord
        // receives the position where the content starts.
        int start = encoder.currentOffset();
        encoder.encodeContent(record);
        encoder.endRecord(record, start);
        encoder.afterRecord(record);
    }
}
