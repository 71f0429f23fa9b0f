/*
 * Payload holding a byte array from ByteArrays.copy; the base class receives false and the flags.
 */
package app;

public class BinaryPayload extends BasePayload
{
    public final byte[] data;
    
    public BinaryPayload(final Flags flags, final byte[] array) {
        super(false, flags);
        this.data = ByteArrays.copy(array);
    }
}
