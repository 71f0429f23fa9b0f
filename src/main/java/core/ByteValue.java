/*
 * Typed value whose data field holds the result of ByteArrays.copy on the given bytes; the
 * superclass receives false.
 */
package core;

public class ByteValue extends BaseValue {
    
    public final byte[] data;

    public ByteValue(ValueType type, byte[] data) {
        super(false, type);
        this.data = ByteArrays.copy(data);
    }
}
